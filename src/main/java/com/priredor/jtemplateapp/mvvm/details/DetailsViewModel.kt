/*
 * Loads one details item, a cell, gear or pickup, into a nullable state flow that the screen
 * observes, and handles back navigation. On construction it may show an interstitial ad. It then
 * reads the id and type arguments from the saved state and starts one repository collection,
 * chosen by which type argument is non-negative. Each loader writes every emission into the same
 * state. The state stays null until the first emission, or for good if no type argument matches.
 */
package com.priredor.jtemplateapp.mvvm.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.advertisement.Advertisement
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider
import com.priredor.navigation_compose.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    stateHandle: SavedStateHandle,
    private val repository: LocalRepository,
    preferencesProvider: PreferencesProvider,
    private val advertisement: Advertisement,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Read once at construction, so a later preference change does not affect this instance.
     */
    private val shouldShowAds = preferencesProvider.showAds()

    internal val _cellState = MutableStateFlow<Cell?>(null)
    val cellState: StateFlow<Cell?> = _cellState

    init {
        // shouldShowAds is already set here because property initializers and init blocks run in
        // declaration order.
        showInterstital()

        // The first non-negative type argument decides which kind of item is loaded
        val id = stateHandle.get<Int>("CELL_ID_DETAILS") ?: -1
        val cellType = stateHandle.get<Int>("CELL_TYPE_DETAILS")
        val gearType = stateHandle.get<Int>("GEAR_ID_DETAILS")
        val pickupType = stateHandle.get<Int>("PICKUP_ID_DETAILS")
        // Example: a cell type of -1 with a gear type of 2 skips the first branch and loads gear.
        // A missing id is passed on as -1L.
        when {
            // The cell type is used as an ordinal index, so a value past the last entry throws.
            cellType != null && cellType >= 0 -> getCell(id.toLong(), MenuItemType.values()[cellType])
            gearType != null && gearType >= 0 -> getGear(id.toLong(), GearType.fromId(gearType))
            pickupType != null && pickupType >= 0 -> getPickup(id.toLong(), PickupType.fromId(pickupType))
        }

    }


    fun getCell(id: Long, type: MenuItemType): Job =
        viewModelScope.launch(dispatcherProvider.background()) {
            // The collection runs until viewModelScope is cancelled, pushing each new emission
            // into the state.
            repository.getCell(id, type).collectLatest {
                _cellState.value = it
            }
        }

    fun getGear(id: Long, type: GearType): Job =
        viewModelScope.launch(dispatcherProvider.background()) {
            repository.getGear(id, type).collectLatest {
                _cellState.value = it
            }
        }

    fun getPickup(id: Long, type: PickupType): Job =
        viewModelScope.launch(dispatcherProvider.background()) {
            repository.getPickup(id, type).collectLatest {
                _cellState.value = it
            }
        }

    fun goBack(): Job =
        viewModelScope.launch(dispatcherProvider.background()) {
            navigateUp {
                parameter("SHOULD_SHOW_REQUEST_FOCUS" to false)
            }
        }

    private fun showInterstital() = with(advertisement) {
        if (shouldShowAds) {
            // Inside with, the innermost receiver's member wins, so this calls Advertisement and
            // not this private function.
            showInterstital()
        }
    }

}
