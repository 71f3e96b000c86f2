/*
 * Adds a single list item that lays out an outfit's details in one row: an optional in-game image,
 * then a column with cell cost, required difficulty and location, then the reference text. The
 * image appears only when its resource id passes the positivity check.
 */
package com.priredor.jtemplateapp.mvvm.details.child.outfit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.WidthSpacer
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.models.Outfit

/**
 * Declared on LazyListScope so it can be called from a lazy list builder alongside other item
 * blocks.
 */
fun LazyListScope.detailsOutfitScreen(outfit: Outfit) {
    item {
        // Stays null when the outfit has no inGameImage, so the resource lookup is skipped.
        val logo = outfit.inGameImage?.getImageResource()

        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // The non-null assertion below depends on this check ruling out null.
            if (logo.isNotNullAndMoreThanZero()) {
                // As the only weighted child, the image gets all width left after the spacer,
                // column and reference text are measured, whatever the weight value.
                Image(painter = painterResource(id = logo!!),
                    contentDescription = "",
                    modifier = Modifier.weight(0.6f),
                    contentScale = ContentScale.FillWidth)
            }

            WidthSpacer()

            Column(horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top) {
                CurrencyItem(cost = outfit.cellCost)
                HeightSpacer()
                LinearTextScreen(title = stringResource(id = R.string.difficulty_required),
                    subtitle = outfit.difficultyRequired)
                LinearTextScreen(title = stringResource(id = R.string.location),
                    subtitle = outfit.location)
            }

            LinearTextScreen(title = stringResource(id = R.string.reference),
                subtitle = outfit.reference)
        }
    }
}

@Composable
@Preview
private fun PreviewDetailsOutfitScreen() {
}
