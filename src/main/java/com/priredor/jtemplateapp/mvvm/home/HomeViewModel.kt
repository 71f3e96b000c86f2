/*
 * Backs a paged list screen of cells, driven by extras in the saved state. On creation it reads an
 * item id and optional gear or pickup type indexes, then observes the repository's menu item, and
 * a handler reacts to each emission. Every list or search load goes through launchCells, which
 * cancels the running load before it starts the next on the background dispatcher. That load is a
 * pager whose collector writes _cellsState. Taps run on the background dispatcher and navigate
 * through the delegated RouteNavigator.
 */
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    internal val stateHandle: SavedStateHandle,
    internal val repository: LocalRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Internal so the collectors and handlers that receive this view model can publish pages here.
     * It starts empty until the first load emits.
     */
    internal val _cellsState = MutableStateFlow<PagingData<Cell>>(PagingData.empty())
    val cellsState: StateFlow<PagingData<Cell>> = _cellsState

    internal val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title

    private val _searchValueState = MutableStateFlow("")
    val searchValueState: StateFlow<String> = _searchValueState

    private val _searchMode = MutableStateFlow(false)
    val searchMode: StateFlow<Boolean> = _searchMode

    /**
     * Stays null until set from outside this class. While it is null, updateAllItems falls back to
     * MenuItemType.GEAR, and search collects nothing for the menu branch.
     */
    internal var menuItemType: MenuItemType? = null

    internal val _topDestinationState = MutableStateFlow(true)
    val topDestinationState: StateFlow<Boolean> = _topDestinationState

    /**
     * The one coroutine that fills _cellsState, with its pager: a new list or search cancels it.
     */
    private var cellsJob: Job? = null

    init {
        getNavigationItem()
    }

    /**
     * The text is stored before searching so the field shows it at once. Each call restarts the
     * search, so typing "ab" cancels the load for "a".
     */
    fun updateSearch(search: String) {
        _searchValueState.value = search
        search(name = search)
    }

    /**
     * Only the change from true to false reloads the full list. Turning search on leaves the
     * current list until text arrives.
     */
    fun updateSearchMode() {
        _searchMode.value = !_searchMode.value
        if (!_searchMode.value) updateAllItems()
    }

    /**
     * Runs on the background dispatcher and returns the Job, so callers may ignore or cancel it.
     */
    fun onClick(cell: Cell) = viewModelScope.launch(dispatcherProvider.background()) {
        onClickCell(cell)
    }

    fun goBack() = viewModelScope.launch(dispatcherProvider.background()) { navigateUp() }

    internal suspend fun goToGearDetails(gear: Gear) {
        // Gear and pickup cells open HomeRoute again, carrying their type and name as extras. The
        // other types open a details route.
        navigateTo(HomeRoute, GearDetailsNavigation(gear))
    }

    internal suspend fun goToPickupDetails(pickup: Pickup) {
        navigateTo(HomeRoute, GoToPickupDetailsNavigation(pickup))
    }

    internal suspend fun goToGearMainDetails(gearMain: GearMain) {
        navigateTo(DetailsRoute, GoToGearMainDetailsNavigation(gearMain))
    }

    internal suspend fun goToPickupMainDetails(pickupMain: PickupMain) {
        navigateTo(DetailsRoute, GoToPickupMainDetailsNavigation(pickupMain))
    }

    internal suspend fun goToBiomeDetails(biome: Biome) {
        navigateTo(DetailsBiomeRoute, BiomeDetailsNavigation(biome))
    }

    internal suspend fun goToCellDetails(cell: Cell) {
        navigateTo(DetailsRoute, CellDetailsNavigation(cell, this))
    }

    private fun getNavigationItem() = viewModelScope.launch(dispatcherProvider.background()) {
        // A missing id becomes -1, which is passed to the repository as -1L.
        val itemId = stateHandle.get<Int>("ITEM_ID_EXTRA") ?: -1

        // The type extras are enum ordinals. They may be absent, and updateAllItems and search
        // treat negative values as absent too.
        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")

        // collectLatest reruns the handler on every emission of the menu item, refreshing the title
        // and type and starting a fresh load each time.
        repository.getMenuItem(itemId.toLong()).collectLatest(NavigationItemHandler(this@HomeViewModel, gearType, pickupType))
    }

    internal fun getCells(type: MenuItemType) = launchCells {
        // Each emission replaces the previous list rather than appending to it.
        createPager(CellsPagingSourceFactory(this@HomeViewModel, type))
            .cachedIn(this).collectLatest(CellsPagingCollector(this@HomeViewModel))
    }

    internal fun getGear(type: GearType) =
        launchCells {
            createPager(GearPagingSourceFactory(this@HomeViewModel, type))
                .cachedIn(this).collectLatest(GearPagingCollector(this@HomeViewModel))
        }

    internal fun getPickup(type: PickupType) =
        launchCells {
            createPager(PickupPagingSourceFactory(this@HomeViewModel, type))
                .cachedIn(this).collectLatest(PickupPagingCollector(this@HomeViewModel))
        }

    /**
     * Launched directly on viewModelScope, not through launchCells, so saving never cancels the
     * current list load.
     */
    fun saveAchievement(id: Long, isCompleted: Boolean) =
        viewModelScope.launch(dispatcherProvider.background()) {
            repository.saveAchievement(id, isCompleted)
        }

    /**
     * Re-reads the extras on each call rather than caching them from init.
     */
    private fun updateAllItems() {
        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")

        when {
            // A gear type wins when both extras are set. For example, GEAR_TYPE 1 loads
            // GearType.values()[1], and an index beyond the enum size throws
            // ArrayIndexOutOfBoundsException.
            gearType != null && gearType >= 0 -> getGear(GearType.values()[gearType])
            pickupType != null && pickupType >= 0 -> getPickup(PickupType.values()[pickupType])
            else -> getCells(menuItemType ?: MenuItemType.GEAR)
        }
    }

    private fun search(name: String) = launchCells {
        val gearType = stateHandle.get<Int?>("GEAR_TYPE")

        val pickupType = stateHandle.get<Int?>("PICKUP_TYPE")
        // An empty query reloads the full list, which cancels this search before the `when` below
        // collects.
        if (name.isEmpty()) {
            updateAllItems()
        }
        when {
            // Unlike updateAllItems, the search factories get the raw int rather than the enum
            // value.
            gearType != null && gearType >= 0 -> createPager(SearchGearPagingSourceFactory(this@HomeViewModel, gearType, name))
                .cachedIn(this).collectLatest(SearchGearCellsCollector(this@HomeViewModel))
            pickupType != null && pickupType >= 0 -> createPager(SearchPickupPagingSourceFactory(this@HomeViewModel, pickupType, name))
                .cachedIn(this).collectLatest(SearchPickupCellsCollector(this@HomeViewModel))
            // The factory reads menuItemType again each time the pager asks it for a source.
            menuItemType != null -> createPager(SearchMenuPagingSourceFactory(this@HomeViewModel, name))
                .cachedIn(this).collectLatest(CellsStateUpdater(this@HomeViewModel)::update)
        }
    }

    /**
     * The lock makes a nested launchCells wait until the outer call has stored its Job. That
     * nested call can come from a block already running on another thread, such as search with an
     * empty name. Without the wait, the nested call could miss cancelling that block.
     */
    private fun launchCells(block: suspend CoroutineScope.() -> Unit): Job = synchronized(this) {
        cellsJob?.cancel()
        viewModelScope.launch(dispatcherProvider.background(), block = block).also { cellsJob = it }
    }

    /**
     * Pages hold ten items. The caller applies cachedIn inside the launched job, so cancelling the
     * job also drops that cache.
     */
    private fun <Value : Cell> createPager(
        pagingSourceFactory: () -> PagingSource<Int, Value>
    ): Flow<PagingData<Value>> {
        // Pager calls the factory again after each invalidation, so every refresh gets a new
        // PagingSource.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = CreatePagerSourceFactory(pagingSourceFactory) as () -> PagingSource<Int, Value>
        ).flow
    }
}
