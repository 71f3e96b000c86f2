package com.priredor.jtemplateapp.mvvm.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.Gear
import com.priredor.jtemplateapp.models.GearMain
import com.priredor.jtemplateapp.models.Pickup
import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.jtemplateapp.mvvm.details.DetailsRoute
import com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeRoute
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.navigation_compose.RouteNavigator

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Loads the list for the menu item, gear type or pickup type passed in the saved state. It also
 * handles search and navigation to each cell's screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    private val stateHandle: SavedStateHandle,
    private val repository: LocalRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Stays empty until the first paging stream emits.
     */
    private val _cellsState = MutableStateFlow<PagingData<Cell>>(PagingData.empty())
    val cellsState: StateFlow<PagingData<Cell>> = _cellsState

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title

    private val _searchValueState = MutableStateFlow("")
    val searchValueState: StateFlow<String> = _searchValueState

    private val _searchMode = MutableStateFlow(false)
    val searchMode: StateFlow<Boolean> = _searchMode

    /**
     * Null until the first menu item arrives. Until then, getCells falls back to GEAR, and search
     * matches no branch when neither type extra is set.
     */
    private var menuItemType: MenuItemType? = null

    private val _topDestinationState = MutableStateFlow(true)
    val topDestinationState: StateFlow<Boolean> = _topDestinationState

    init {
        getNavigationItem()
    }

    fun updateSearch(search: String) {
        _searchValueState.value = search
        search(name = search)
    }

    fun updateSearchMode() {
        _searchMode.value = !_searchMode.value
        // Leaving search mode reloads the unfiltered list. Entering it changes nothing until a
        // query arrives.
        if (!_searchMode.value) updateAllItems()
    }

    /**
     * Navigation runs on the background dispatcher. Cell subtypes not listed below open the
     * generic details route.
     */
    fun onClick(cell: Cell) = viewModelScope.launch(dispatcherProvider.background()) {
        when (cell) {
            is Gear -> goToGearDetails(gear = cell)
            is Pickup -> goToPickupDetails(pickup = cell)
            is GearMain -> goToGearMainDetails(gearMain = cell)
            is PickupMain -> goToPickupMainDetails(pickupMain = cell)
            is Biome -> goToBiomeDetails(biome = cell)
            else -> goToCellDetails(cell = cell)
        }
    }

    fun goBack() = viewModelScope.launch(dispatcherProvider.background()) { navigateUp() }

    private suspend fun goToGearDetails(gear: Gear) {
        // Gear and pickup cells open HomeRoute again, carrying the cell as an extra. The other
        // types open a details route.
        navigateTo(HomeRoute) { it.setExtra(PARAM_GEAR, gear) }
    }

    private suspend fun goToPickupDetails(pickup: Pickup) {
        navigateTo(HomeRoute) { it.setExtra(PARAM_PICKUP, pickup) }
    }

    private suspend fun goToGearMainDetails(gearMain: GearMain) {
        navigateTo(DetailsRoute) { it.setExtra(PARAM_GEAR_MAIN, gearMain) }
    }

    private suspend fun goToPickupMainDetails(pickupMain: PickupMain) {
        navigateTo(DetailsRoute) {
            it.setExtra(PARAM_PICKUP_MAIN, pickupMain)
        }
    }

    private suspend fun goToBiomeDetails(biome: Biome) {
        navigateTo(DetailsBiomeRoute) { it.setExtra(PARAM_BIOME, biome) }
    }

    private suspend fun goToCellDetails(cell: Cell) {
        navigateTo(DetailsRoute) { it.setExtra(PARAM_CELL, cell) }
    }

    private fun getNavigationItem() = viewModelScope.launch(dispatcherProvider.background()) {
        // A missing item id becomes -1.
        val itemId = stateHandle.get<Int>("ITEM_ID_EXTRA") ?: -1

        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")

        // collectLatest reruns this block on every emission of the menu item, refreshing the title
        // and type and starting a fresh load each time.
        repository.getMenuItem(itemId).collectLatest { menuItem ->
            menuItemType = menuItem?.type
            _title.value = menuItem?.name
            when {
                // A valid gear type wins over a pickup type, and a negative or missing value falls
                // through to the menu item's own type. A non-negative index must lie within the
                // enum's values, or the lookup throws.
                gearType != null && gearType >= 0 -> getGear(GearType.values()[gearType])
                pickupType != null && pickupType >= 0 -> getPickup(PickupType.values()[pickupType])
                else -> getCells(menuItemType ?: MenuItemType.GEAR)
            }
        }
    }

    private fun getCells(type: MenuItemType) = viewModelScope.launch(dispatcherProvider.background()) {
        // The callback clears the held items before adding the new batch, so each load replaces
        // the previous list rather than appending to it.
        createPager(pagingSourceFactory = {
            repository.getCellPaging(type) {
                clearItems()
                addItems(it)
            }
        }).cachedIn(viewModelScope).collectLatest {
            _topDestinationState.value = true
            _cellsState.value = it
        }
    }

    private fun getGear(type: GearType) =
        viewModelScope.launch(dispatcherProvider.background()) {
            createPager(pagingSourceFactory = {
                repository.getGearPaging(type, ::clearItems, ::addItems)
            }).cachedIn(viewModelScope).collectLatest {
                _topDestinationState.value = true
                _cellsState.value = it
            }
        }

    private fun getPickup(type: PickupType) =
        viewModelScope.launch(dispatcherProvider.background()) {
            createPager(pagingSourceFactory = {
                repository.getPickupPaging(type) {
                    clearItems()
                    addItems(it)
                }
            }).cachedIn(viewModelScope).collectLatest {
                _topDestinationState.value = true
                _cellsState.value = it
            }
        }

    fun saveAchievement(id: Long, isCompleted: Boolean) =
        viewModelScope.launch(dispatcherProvider.background()) {
            repository.saveAchievement(id, isCompleted)
        }

    private fun updateAllItems() {
        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")

        when {
            gearType != null && gearType >= 0 -> getGear(GearType.values()[gearType])
            pickupType != null && pickupType >= 0 -> getPickup(PickupType.values()[pickupType])
            else -> getCells(menuItemType ?: MenuItemType.GEAR)
        }
    }

    private fun search(name: String) = viewModelScope.launch(dispatcherProvider.background()) {
        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")
        // An empty query reloads the full list, and the `when` below still runs with the empty
        // name.
        if (name.isEmpty()) {
            updateAllItems()
        }
        when {
            // Uses the same precedence as getNavigationItem: gear type, then pickup type, then the
            // menu item type.
            gearType != null && gearType >= 0 -> createPager(pagingSourceFactory = {
                repository.searchGearPagingSourceByName(
                    gearType = gearType,
                    name = name,
                    clearItems = ::clearItems,
                    addItems = ::addItems
                )
            }).cachedIn(viewModelScope).collectLatest {
                _cellsState.value = it
            }
            pickupType != null && pickupType >= 0 -> createPager(pagingSourceFactory = {
                repository.searchPickupPagingSourceByName(
                    type = pickupType,
                    name = name
                ) {
                    clearItems()
                    addItems(it)
                }
            }).cachedIn(viewModelScope).collectLatest {
                _cellsState.value = it
            }
            // menuItemType is a mutable property, so the null check does not smart-cast it and
            // `!!` is needed inside the lambda.
            menuItemType != null -> createPager(pagingSourceFactory = {
                repository.searchCellPagingSourceByName(
                    menuItemType = menuItemType!!,
                    name = name
                ) {
                    clearItems()
                    addItems(it)
                }
            }).cachedIn(viewModelScope).collectLatest {
                _cellsState.value = it
            }
        }
    }

    /**
     * Paging needs a new PagingSource after each invalidation, so the factory is called again each
     * time rather than reusing one instance.
     */
    private fun <Value : Cell> createPager(
        pagingSourceFactory: () -> PagingSource<Int, Value>
    ): Flow<PagingData<Value>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { pagingSourceFactory() }
        ).flow
    }
}
