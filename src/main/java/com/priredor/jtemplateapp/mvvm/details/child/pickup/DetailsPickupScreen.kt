/*
 * Adds a pickup's detail rows to a lazy list: one row for its location and one for its sources.
 */
package com.priredor.jtemplateapp.mvvm.details.child.pickup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.PickupMain

/**
 * Because this extends LazyListScope, it runs inside a lazy list builder and adds two separate
 * items rather than one composable.
 */
fun LazyListScope.detailsPickupScreen(pickup: PickupMain) {
    item {
        LinearTextScreen(
            title = stringResource(R.string.location),
            subtitle = pickup.location
        )
    }
    // The sources become one subtitle with one source per line; a null list passes null on instead
    // of an empty string.
    item {
        LinearTextScreen(
            title = stringResource(R.string.sources),
            subtitle = pickup.sources?.joinToString("\n")
        )
    }
}

@Preview
@Composable
private fun PreviewDetailsPickupScreen() {

}
