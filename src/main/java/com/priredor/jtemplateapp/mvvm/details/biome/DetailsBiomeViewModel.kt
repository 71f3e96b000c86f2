/*
 * Backs a biome details screen: on creation it reads a cell id from the saved navigation state,
 * follows that cell from the local repository on a background dispatcher, and publishes its name
 * and detail rows as two state flows. Back navigation is handed to the injected route navigator.
 */
package com.priredor.jtemplateapp.mvvm.details.biome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Information
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.navigation_compose.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsBiomeViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    private val stateHandle: SavedStateHandle,
    private val repository: LocalRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Starts empty and is replaced whole on each cell emission, never appended to.
     */
    private val _informationListState = MutableStateFlow<List<Information>>(emptyList())
    val informationListState: StateFlow<List<Information>> = _informationListState

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title

    init {
        getInformation()
    }

    fun goBack() = viewModelScope.launch(dispatcherProvider.background()) {
        navigateUp()
    }

    private fun getInformation() = viewModelScope.launch(dispatcherProvider.background()) {
        // A missing argument becomes -1, which is still passed to the repository as the id.
        val id = stateHandle.get<Int>("CELL_ID_DETAILS") ?: -1
        // A newer emission cancels handling of the older one.
        repository.getCell(id.toLong(), MenuItemType.BIOME).collectLatest { cell ->
            // A cell that is not a biome clears the title and the list
            val biome = cell as? Biome
            val list = biome?.details?.map { Information(it.title, it.subtitle) }
                ?.filter { it.subtitle?.isNotEmpty() == true }
            _title.value = biome?.name
            _informationListState.value = list ?: emptyList()
        }
    }
}
