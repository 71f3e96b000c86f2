/*
 * Shows a settings list and sends each tap to an action chosen by the item's type. SettingsScreen
 * collects the view model's two flows and reads the current Context. It passes the title, the
 * items and a click handler to the stateless SettingsScreenContent, which lays the items out under
 * a scaffold with a drawer app bar. Each row is drawn by SettingsItemScreen, which reports a tap
 * back up with the tapped item.
 */
package com.priredor.jtemplateapp.mvvm.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priredor.extensions.context.openDeveloperPage
import com.priredor.extensions.context.rateApp
import com.priredor.extensions.context.sendEmail
import com.priredor.jtemplateapp.components.DeadCellsScaffold
import com.priredor.jtemplateapp.enums.SettingsItemType
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.ui_compose.widgets.scaffold.AppBarType

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onDrawerOpen: () -> Unit
) {
    // collectAsState subscribes for as long as this composable is in composition, and each newly
    // emitted list recomposes the screen.
    val settings = viewModel.settingsState.collectAsState()
    // The navigation item may be null, and then a null title is passed on to the scaffold.
    val navigationItem = viewModel.navigationItem.collectAsState()
    val context = LocalContext.current

    // The trailing lambda is the onItemClick callback and receives the tapped SettingsItem.
    SettingsScreenContent(
        navigationItem.value?.title,
        settings.value,
        onDrawerOpen
    ) { settingsItem ->
        when (settingsItem.type) {
            // ABOUT hands the item's title to the view model instead of opening anything outside
            // the app.
            SettingsItemType.ABOUT -> {
                viewModel.goToSyncScreen(settingsItem.title)
            }
            // OTHER_APPS, RATE and SUPPORT act only through Context extensions and never touch the
            // view model, and any type not listed falls into the empty else branch and does
            // nothing.
            SettingsItemType.OTHER_APPS -> context.openDeveloperPage("Sample+Developer")
            SettingsItemType.RATE -> context.rateApp()
            SettingsItemType.SUPPORT -> {
                context.sendEmail("support@mail.example", "Dead Cells Guide support")
            }
            else -> {}
        }
    }
}

@Composable
private fun SettingsScreenContent(
    title: String?,
    settings: List<SettingsItem>,
    onDrawerOpen: () -> Unit,
    onItemClick: (SettingsItem) -> Unit
) {
    DeadCellsScaffold(
        title = title,
        appBarType = AppBarType.Drawer(onDrawerOpen),
        backgroundColor = MaterialTheme.colors.surface,
        content = {
            LazyColumn {
                // Every entry gets a row followed by a divider, so the last row has one too, and
                // an empty list draws nothing.
                items(settings) { item ->
                    SettingsItemScreen(item, onItemClick)
                    Divider()
                }
            }
        }
    )
}

@Composable
internal fun SettingsItemScreen(
    item: SettingsItem,
    onItemClick: (SettingsItem) -> Unit
) {
    // The full-width Box is the tap target, so a tap anywhere on the row reports the same item.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = item.title, color = MaterialTheme.colors.onSecondary, fontWeight = FontWeight.Medium)

            // When description is null, neither the spacer nor the second text is drawn, leaving
            // only the title.
            item.description?.let {
                Spacer(modifier = Modifier.height(5.dp))

                Text(text = it, color = MaterialTheme.colors.onBackground)
            }
        }
    }
}

@Composable
@Preview
private fun PreviewSettingsScreen() {
    DeadCellsComposeTheme {
        // The preview calls the stateless content directly with an empty list and no-op callbacks,
        // so it needs no view model.
        SettingsScreenContent(
            title = null,
            settings = emptyList(),
            onDrawerOpen = {},
            onItemClick = {}
        )
    }
}
