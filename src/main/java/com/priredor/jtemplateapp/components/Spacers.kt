package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Empty vertical space between stacked items.
 */
@Composable
fun HeightSpacer(value: Dp = 10.dp) {
    Spacer(modifier = Modifier.height(value))
}

/**
 * Empty horizontal space between items in a row.
 */
@Composable
fun WidthSpacer(value: Dp = 10.dp) {
    Spacer(modifier = Modifier.width(value))
}
