/*
 * Renders a single fixed About entry through SettingsItemScreen, with a click handler that does
 * nothing.
 */
package com.priredor.jtemplateapp.mvvm.settings

import androidx.compose.runtime.Composable
import com.priredor.jtemplateapp.enums.SettingsItemType
import com.priredor.jtemplateapp.models.SettingsItem

@Composable
internal fun SettingsAboutItem() {
    SettingsItemScreen(
        item = SettingsItem(
            id = "1",
            title = "About",
            description = "About the app",
            type = SettingsItemType.ABOUT
        ),
        onItemClick = {}
    )
}
