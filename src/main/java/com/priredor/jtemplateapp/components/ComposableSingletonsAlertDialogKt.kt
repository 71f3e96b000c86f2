package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priredor.jtemplateapp.R

internal object ComposableSingletonsAlertDialogKt {
    /**
     * Keeps one shared instance of the OK-label content, so every use gets the same object.
     * Row-scoped content that shows the localized OK label, so it can fill a button's content slot.
     */
    val okLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dialog_ok)
        )
    }
}
