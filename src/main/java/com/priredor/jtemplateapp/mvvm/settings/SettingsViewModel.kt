/*
 * Loads the settings list and, when an item id was passed in, one navigation item from
 * LocalRepository, and exposes both to the UI as StateFlows. Both loads start at construction:
 * each collects a repository flow on the background dispatcher and writes its StateFlow on the
 * main dispatcher. Navigation calls go through the injected RouteNavigator.
 */
package com.priredor.jtemplateapp.mvvm.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.models.NavigationItem
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.mvvm.settings.steamsync.SteamSyncRoute
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.navigation_compose.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingsViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: LocalRepository,

    ) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Stays null until the repository emits, and for good when no item id was passed in.
     */
    private val _navigationItem = MutableStateFlow<NavigationItem?>(null)
    val navigationItem: StateFlow<NavigationItem?> = _navigationItem

    private val _settingsState = MutableStateFlow<List<SettingsItem>>(emptyList())
    val settingsState: StateFlow<List<SettingsItem>> = _settingsState

    init {
        getSettings()
        // Loads the item only when the key is present.
        stateHandle.get<Int>("ITEM_ID_EXTRA")?.let {
            getNavigationItem(it)
        }
    }

    /**
     * The title travels to the sync screen as a route parameter; the returned Job can cancel the
     * launch.
     */
    fun goToSyncScreen(title: String) = viewModelScope.launch(dispatcherProvider.background()) {
        navigateTo(SteamSyncRoute) {

            parameters {
                parameter("TITLE_EXTRA" to title)
            }
        }
    }

    private fun getSettings() = viewModelScope.launch(dispatcherProvider.background()) {
        // With collectLatest, a new list cancels a pending main-thread write, so only the newest
        // list is stored.
        repository.getSettings().collectLatest { list ->
            withContext(dispatcherProvider.main()) {
                _settingsState.value = list
            }
        }
    }

    private fun getNavigationItem(id: Int) = viewModelScope.launch(dispatcherProvider.background()) {
        // The Int id is widened for the lookup, so 7 is requested as 7L.
        repository.getMenuItem(id.toLong()).collectLatest {
            withContext(dispatcherProvider.main()) {
                _navigationItem.value = it
            }
        }
    }
}
