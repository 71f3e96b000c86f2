/*
 * Shows a paged list of cells with an optional search field by feeding view-model state into a
 * stateless content composable. HomeScreen collects the title, search text, search mode,
 * top-destination flag and paged cells from the view model, plus a focus flag from the back-stack
 * SavedStateHandle. It passes these values and view-model callbacks down to HomeScreenContent.
 * HomeScreenContent builds the scaffold and lazy list and picks a row composable from each cell's
 * runtime type. User actions go back up only through the passed lambdas, so the view model stays
 * the one owner of state.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.lifecycle.SavedStateHandle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.DeadCellsScaffold
import com.priredor.jtemplateapp.components.DeadCellsTextField
import com.priredor.jtemplateapp.components.ErrorText
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.cell_items.AchievementScreenItem
import com.priredor.jtemplateapp.components.cell_items.BiomeScreenItem
import com.priredor.jtemplateapp.components.cell_items.CellScreenItem
import com.priredor.jtemplateapp.extensions.isEmpty
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Cell
import com.priredor.ui_compose.widgets.scaffold.AppBarType

/**
 * Each collectAsState call subscribes to one flow and recomposes this screen whenever that flow
 * emits, so the content below always gets the latest snapshot.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    onDrawerOpen: () -> Unit,
    backStackStateHandle: SavedStateHandle,
) {
    val title by viewModel.title.collectAsState()
    val searchValue by viewModel.searchValueState.collectAsState()
    val searchMode by viewModel.searchMode.collectAsState()
    val isTopDestination by viewModel.topDestinationState.collectAsState()
    val cells = viewModel.cellsState.collectAsLazyPagingItems()
    // The flow emits true until a value is stored under this key in the handle, so the search
    // field asks for focus by default.
    val shouldShowRequestFocus by backStackStateHandle.getStateFlow("SHOULD_SHOW_REQUEST_FOCUS", true)
        .collectAsState()

    // The method references are bound to this viewModel instance, so the content composable can
    // call back into it without holding a reference to the view model.
    HomeScreenContent(
        title = title,
        cells = cells,
        navigateUp = viewModel::goBack,
        onDrawerOpen = onDrawerOpen,
        onItemClick = viewModel::onClick,
        searchMode = searchMode,
        searchValue = searchValue,
        onSearch = viewModel::updateSearch,
        updateSearchMode = viewModel::updateSearchMode,
        onAchievementComplete = viewModel::saveAchievement,
        isTopDestination = isTopDestination,
        shouldShowRequestFocus = shouldShowRequestFocus,
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewHomeScreen() {
}

/**
 * Opt-in is needed for animateItem on the list items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HomeScreenContent(
    bottomPadding: Dp = 0.dp,
    title: String?,
    cells: LazyPagingItems<Cell>,
    onDrawerOpen: () -> Unit = {},
    navigateUp: () -> Unit = {},
    onItemClick: (Cell) -> Unit = {},
    onAchievementComplete: (Long, Boolean) -> Unit = { _, _ -> },
    searchValue: String = "",
    onSearch: (String) -> Unit = {},
    searchMode: Boolean,
    updateSearchMode: () -> Unit,
    isTopDestination: Boolean,
    shouldShowRequestFocus: Boolean,
) {
    // At a top destination the app bar opens the drawer, and otherwise it shows a back arrow that
    // calls navigateUp. The search action and the field's close icon both call updateSearchMode,
    // so one toggle both opens and closes search.
    DeadCellsScaffold(
        title = title,
        appBarType = if (isTopDestination) AppBarType.Drawer(onDrawerOpen) else AppBarType.Arrow(navigateUp),
        actions = {
            IconButton(onClick = updateSearchMode, content = ComposableSingletons.HomeScreenKt.searchButtonIcon)
        }
    ) {
        // bottomPadding keeps its 0.dp default here, because HomeScreen never passes it.
        LazyColumn(
            modifier = Modifier.padding(bottom = bottomPadding),
            contentPadding = PaddingValues(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Search field shown above the list while search mode is on
            item {
                // The field is the list's first item, so it scrolls away with the cells, and it
                // animates in and out each time searchMode flips.
                AnimatedVisibility(visible = searchMode) {
                    DeadCellsTextField(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp),
                        searchValue,
                        onSearch,
                        label = stringResource(R.string.search),
                        leadingIcon = ComposableSingletons.HomeScreenKt.searchFieldIcon,
                        trailingIcon = {
                            IconButton(onClick = updateSearchMode, content = ComposableSingletons.HomeScreenKt.closeSearchIcon)
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        requestFocus = shouldShowRequestFocus,
                    )
                }
            }
            // The empty-result message only appears while searching. The query is wrapped in
            // quotes before formatting, so a search for abc puts 'abc' into the string resource.
            if (searchMode && cells.isEmpty()) {
                item {
                    ErrorText(stringResource(R.string.search_nothing_show, "'$searchValue'"))
                }
            }
            // Keys must be unique across the loaded items, or LazyColumn throws. Stable ids also
            // let animateItem follow a cell when the list changes.
            items(count = cells.itemCount, key = cells.itemKey { it.id }) { index ->
                val cell = cells[index]
                // Biome and Achievement are checked before the fallback, so any other cell type is
                // drawn by CellScreenItem.
                when (cell) {
                    is Biome -> BiomeScreenItem(
                        modifier = Modifier.animateItem(),
                        biome = cell,
                        onClick = onItemClick,
                    )

                    is Achievement -> AchievementScreenItem(
                        modifier = Modifier.animateItem(),
                        achievement = cell,
                        onClick = onItemClick,
                        isCompleted = cell.isComplete == true,
                        onComplete = { onAchievementComplete(cell.id, it) },
                    )

                    else -> CellScreenItem(
                        modifier = Modifier.animateItem(),
                        cell = cell,
                        onClick = onItemClick
                    )
                }
                // The spacer follows every row, including the last one, so rows sit 5.dp apart on
                // top of the list's content padding.
                HeightSpacer(5.dp)
            }
        }
    }
}
