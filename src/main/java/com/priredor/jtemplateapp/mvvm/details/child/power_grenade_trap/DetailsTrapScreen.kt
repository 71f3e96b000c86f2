/*
 * Adds a trap's detail rows to a lazy list as label and value pairs built from string resources
 * and fields of the trap. The first five rows are horizontal, and the remaining ones use the
 * default orientation of LinearTextScreen. When the trap has no details, every row that reads from
 * them gets a null value instead of being skipped. The last rows come from the variable-length
 * information list.
 */
package com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.models.Trap

fun LazyListScope.detailsTrapScreen(trap: Trap) {
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.combo_rate),
            subtitle = trap.details?.comboRate,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.recharge),
            subtitle = trap.details?.recharge,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_dps),
            subtitle = trap.baseDps,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(R.string.base_cooldown_damage_time),
            subtitle = trap.baseCooldownDamage,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.first_hit),
            subtitle = trap.details?.baseHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(R.string.blueprint_location),
            subtitle = trap.blueprintLocation,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.drop_chance),
            subtitle = trap.details?.dropChance,
        )
    }
    item {
        // Each occurrence of "cell_currency" is removed before the cost is shown, so
        // "cell_currency500" becomes "500". A null cost stays null.
        CurrencyItem(cost = trap.details?.unlockCost?.replace("cell_currency", ""))
        HeightSpacer()
    }
    // Each description entry goes on its own line. A null description gives a null subtitle.
    item {
        LinearTextScreen(
            title = stringResource(R.string.description),
            subtitle = trap.details?.description?.joinToString(separator = "\n") { it },
        )
    }

    // Missing details or a missing information list both fall back to an empty list, so no rows
    // are added.
    val information = trap.details?.information ?: emptyList()
    items(
        count = information.size,
        contentType = { null },
    ) { index ->
        val item = information[index]
        // A null title is shown as empty text. Null subtitle entries become blank lines, so each
        // entry still keeps its own line.
        LinearTextScreen(
            title = item.title.orEmpty(),
            subtitle = item.subtitle?.joinToString(separator = "\n") { it.orEmpty() },
        )
    }
}

@Composable
private fun DetailsTrapScreenContent() {
}

@Preview
@Composable
private fun PreviewDetailsTrapScreen() {
    DetailsTrapScreenContent()
}
