package com.priredor.ui_compose.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Top bar elevation while scrolling.
 *
 * While the first item is visible, the elevation follows its scroll offset,
 * capped at 'TopAppBarElevation' using 'min'. Once the first item has
 * scrolled away, 'TopAppBarElevation' is used.
 */
val LazyListState.elevation: Dp
    get() = if (firstVisibleItemIndex == 0) {
        // The pixel offset is used as a dp value. If the cap is 4, an offset of 2 gives 2.dp and
        // 10 gives 4.dp.
        min(
            firstVisibleItemScrollOffset.toFloat(),
            AppBarDefaults.TopAppBarElevation.value
        ).dp
    } else {
        AppBarDefaults.TopAppBarElevation
    }
