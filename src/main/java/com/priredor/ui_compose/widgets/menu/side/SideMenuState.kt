package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState

/**
 * State of the [SideMenu].
 */
class SideMenuState(
    val drawerState: DrawerState,
    val snackbarHostState: SnackbarHostState,
    internal val scaffoldState: ScaffoldState
)
