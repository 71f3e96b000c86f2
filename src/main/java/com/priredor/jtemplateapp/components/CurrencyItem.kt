/*
 * Draws one row with a label and an optional cost side by side, followed by a small currency icon.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.R

/**
 * The default title is read from string resources when the item is composed. A null cost is passed
 * on unchanged as the subtitle.
 */
@Composable
fun CurrencyItem(
    title: String = stringResource(R.string.unlock_cost),
    cost: String?,
    imageRes: Int = R.drawable.cell_currency
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Horizontal orientation keeps the title and cost on one line in front of the icon.
        LinearTextScreen(
            title = title,
            subtitle = cost,
            orientation = Orientation.Horizontal,
        )
        WidthSpacer()
        // The icon is always drawn at 20 dp, whatever the size of the drawable.
        Image(
            painter = painterResource(imageRes),
            contentDescription = "Currency",
            modifier = Modifier
                .size(20.dp)
        )
    }
}
