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

/**
 * Each field is its own lazy item, and values read through details are null when details is
 * absent.
 */
fun LazyListScope.detailsTrapScreen(trap: Trap) {
    item {
        LinearTextScreen(
            label = stringResource(id = R.string.combo_rate),
            value = trap.details?.comboRate,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(id = R.string.recharge),
            value = trap.details?.recharge,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(id = R.string.base_dps),
            value = trap.baseDps,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.base_cooldown_damage_time),
            value = trap.baseCooldownDamage,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(id = R.string.first_hit),
            value = trap.details?.baseHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.blueprint_location),
            value = trap.blueprintLocation,
        )
    }
    item {
        LinearTextScreen(
            label = stringResource(id = R.string.drop_chance),
            value = trap.details?.dropChance,
        )
    }
    // The spacer shares this item, so it always stays directly under the currency row.
    item {
        // Removes every "cell_currency" substring from the unlock cost before it is shown as the
        // label. A null details or unlockCost passes null through.
        CurrencyItem(label = trap.details?.unlockCost?.replace("cell_currency", ""))
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            label = stringResource(R.string.description),
            value = trap.details?.description?.joinToString(separator = "\n") { it },
        )
    }

    // Falls back to an empty list so no information rows are added when details or information is
    // null.
    val information = trap.details?.information ?: emptyList()
    items(
        count = information.size,
        contentType = { null },
    ) { index ->
        val item = information[index]
        // A null title shows as an empty label, and null subtitle entries become blank lines
        // rather than "null".
        LinearTextScreen(
            label = item.title.orEmpty(),
            value = item.subtitle?.joinToString(separator = "\n") { it.orEmpty() },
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
