/*
 * Adds the detail rows for a Shield to a lazy list: one list item per field in a fixed
 * top-to-bottom order, followed by one item per entry in the shield's information list. Top-level
 * fields are read directly. Every other field comes from shield.details through safe calls, so a
 * missing details object hands null to each of those rows rather than skipping them. The
 * unlock-cost and scaling items draw content only when their value is present, but the list slot
 * itself is still added.
 */
package com.priredor.jtemplateapp.mvvm.details.child.weapon_shield

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.models.Shield

/**
 * As a LazyListScope extension, this is called inside a lazy list's content builder. Each item
 * block is its own composable, so stringResource is resolved per row.
 */
fun LazyListScope.detailsShieldScreen(shield: Shield) {
    item {
        LinearTextScreen(
            title = stringResource(R.string.blueprint_location),
            subtitle = shield.blueprintLocation
        )
    }

    // The numeric stats pass Orientation.Horizontal, while the blueprint location row, like the
    // location and description rows further down, keeps LinearTextScreen's default orientation.
    item {
        LinearTextScreen(
            title = stringResource(R.string.block_damage),
            subtitle = shield.blockDamage,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.parry_damage),
            subtitle = shield.parryDamage,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.absorbed_damage),
            subtitle = shield.absorbedDamage,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.combo_rate),
            subtitle = shield.details?.comboRate,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.base_price),
            subtitle = shield.details?.basePrice,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.first_hit),
            subtitle = shield.details?.firstHit,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.second_hit),
            subtitle = shield.details?.secondHit,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.third_hit),
            subtitle = shield.details?.thirdHit,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.fourth_hit),
            subtitle = shield.details?.fourthHit,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.extra_hit),
            subtitle = shield.details?.extraHit,
            orientation = Orientation.Horizontal
        )
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.drop_chance),
            subtitle = shield.details?.dropChance,
            orientation = Orientation.Horizontal
        )
    }

    item {
        // Every occurrence of "cell_currency" is stripped before the cost reaches CurrencyItem, so
        // "500cell_currency" becomes "500". The spacer is drawn only together with the cost, and a
        // null cost leaves this item empty.
        shield.details?.unlockCost?.let {
            CurrencyItem(
                cost = it.replace(
                    oldValue = "cell_currency",
                    newValue = ""
                )
            )
            HeightSpacer()
        }
    }

    item {
        shield.details?.scaling?.let {
            // getImageResource() is called twice. The !! in the painter relies on this check
            // having ruled out null for the same value, and the image is drawn only when the check
            // passes.
            if (it.getImageResource().isNotNullAndMoreThanZero()) {
                Image(
                    painter = painterResource(id = it.getImageResource()!!),
                    contentDescription = ""
                )
            }
        }
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.location),
            subtitle = shield.details?.location
        )
    }

    item {
        // Description lines are joined with newlines into one subtitle, so a list of three strings
        // shows as three lines. An empty list gives an empty string, and a null list gives a null
        // subtitle.
        LinearTextScreen(
            title = stringResource(R.string.description),
            subtitle = shield.details?.description?.joinToString("\n") { it }
        )
    }

    val information = shield.details?.information.orEmpty()
    // One row per information entry; a null title shows as an empty string and the subtitle lines
    // are joined with newlines, a null line as an empty one.
    items(information) { informationItem ->
        LinearTextScreen(
            title = informationItem.title.orEmpty(),
            subtitle = informationItem.subtitle?.joinToString("\n") { it.orEmpty() }
        )
    }
}

@PreviewScreenSizes
@Composable
private fun PreviewDetailsShieldScreen() {
}
