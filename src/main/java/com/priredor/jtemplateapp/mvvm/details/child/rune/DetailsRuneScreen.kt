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
 * Adds five rows in this order; only the first two are laid out horizontally, the rest use
 * LinearTextScreen's default orientation.
 */
fun LazyListScope.detailsRuneScreen(rune: Rune) {
    item {
        LinearTextScreen(
            label = stringResource(R.string.elite_guardian_or_boss),
            value = rune.eliteGuardianOrBoss,
            orientation = Orientation.Horizontal
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.biome),
            value = rune.biome,
            orientation = Orientation.Horizontal
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.location),
            value = rune.location
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.grants_access_to),
            value = rune.grantAccessTo
        )
    }
    item {
        // Abilities render one per line; a null list passes null, not an empty string.
        LinearTextScreen(
            label = stringResource(R.string.grants_ability),
            value = rune.grantsAbility?.joinToString("\n")
        )
    }
}

@Preview
@Composable
private fun PreviewDetailsRuneScreen() {

}
