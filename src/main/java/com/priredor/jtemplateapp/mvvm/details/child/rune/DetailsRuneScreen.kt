/*
 * Adds five label-and-value rows describing a rune to a lazy list, with each title taken from
 * string resources and each value read from the Rune model. The first two rows pass
 * Orientation.Horizontal, and the rest use LinearTextScreen's default orientation.
 */
package com.priredor.jtemplateapp.mvvm.details.child.rune

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.models.Rune

/**
 * Each item is its own lazy-list entry, so rows are composed only as they come into view and keep
 * this fixed order.
 */
fun LazyListScope.detailsRuneScreen(rune: Rune) {
    item {
        LinearTextScreen(
            title = stringResource(R.string.elite_guardian_or_boss),
            subtitle = rune.eliteGuardianOrBoss,
            orientation = Orientation.Horizontal
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(R.string.biome),
            subtitle = rune.biome,
            orientation = Orientation.Horizontal
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(R.string.location),
            subtitle = rune.location
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(R.string.grants_access_to),
            subtitle = rune.grantAccessTo
        )
    }
    // The abilities are joined with newlines into one subtitle, so a two-element list gives two
    // lines; a null list yields a null subtitle.
    item {
        LinearTextScreen(
            title = stringResource(R.string.grants_ability),
            subtitle = rune.grantsAbility?.joinToString("\n")
        )
    }
}

@Preview
@Composable
private fun PreviewDetailsRuneScreen() {

}
