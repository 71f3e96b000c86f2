/*
 * Remembers one ScaffoldState and wraps it in a SideMenuState. The drawer starts open only when
 * LocalInspectionMode reports a preview, and closed otherwise.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.material.DrawerValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Create and [remember] a [SideMenuState] with default parameters.
 */
@Composable
fun rememberSideMenuState(): SideMenuState {
    val isInPreviewMode = LocalInspectionMode.current
    val scaffoldState = rememberScaffoldState(
        drawerState = rememberDrawerState(
            initialValue = if (isInPreviewMode) {
                DrawerValue.Open // Open when in preview mode.
            } else {
                DrawerValue.Closed
            }
        )
    )

    // Drawer and snackbar host are read off the scaffold, so these fields and scaffoldState share
    // the same objects.
    return SideMenuState(
        drawerState = scaffoldState.drawerState,
        snackbarHostState = scaffoldState.snackbarHostState,
        scaffoldState = scaffoldState
    )
}
