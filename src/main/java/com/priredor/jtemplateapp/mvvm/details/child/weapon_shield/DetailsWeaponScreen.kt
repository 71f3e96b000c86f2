/*
 * Builds the detail rows for one weapon inside a lazy list, each row a separate item added in a
 * fixed order that sets the on-screen order. Most values come from the weapon's optional details,
 * read through safe calls, so a missing details object leaves those values null. Labelled values
 * go to LinearTextScreen, the unlock cost goes to CurrencyItem and the scaling value is turned
 * into an image.
 */
package com.priredor.jtemplateapp.mvvm.details.child.weapon_shield

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.models.Weapon

/**
 * As a LazyListScope extension it can only run inside a lazy list's content lambda. Each item call
 * adds one unkeyed entry, so the entries are identified by their position.
 */
fun LazyListScope.detailsWeaponScreen(weapon: Weapon) {
    // No orientation is passed here, so this row uses LinearTextScreen's default, unlike the
    // horizontal stat rows below.
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.blueprint_location),
            subtitle = weapon.bluePrintLocation,
        )
    }
    // Each stat row is added even when details is null; it then gets a null subtitle.
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_combo_damage),
            subtitle = weapon.details?.baseComboDamage,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.combo_rate),
            subtitle = weapon.details?.comboRate,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_price),
            subtitle = weapon.details?.basePrice,
            orientation = Orientation.Horizontal,
        )
    }
    // Base DPS is read from the weapon itself, not from details, so it can still have a value when
    // details is missing.
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_dps),
            subtitle = weapon.baseDps,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.first_hit),
            subtitle = weapon.details?.firstHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.second_hit),
            subtitle = weapon.details?.secondHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.third_hit),
            subtitle = weapon.details?.thirdHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.fourth_hit),
            subtitle = weapon.details?.fourthHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.extra_hit),
            subtitle = weapon.details?.extraHit,
            orientation = Orientation.Horizontal,
        )
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.drop_chance),
            subtitle = weapon.details?.dropChance,
            orientation = Orientation.Horizontal,
        )
    }
    // A null cost still adds the item, which then composes nothing. The text "cell_currency" is
    // stripped before display, so "cell_currency150" is shown as "150".
    item {
        weapon.details?.unlockCost?.let { cost ->
            CurrencyItem(cost = cost.replace("cell_currency", ""))
            // Only the currency row gets a trailing spacer.
            HeightSpacer()
        }
    }
    // The image is drawn only when the resource check passes. The resource is looked up a second
    // time on the next line, and the !! assumes that lookup gives the same non-null result as the
    // check.
    item {
        weapon.details?.scaling?.let { required ->
            if (required.getImageResource().isNotNullAndMoreThanZero()) {
                val resource = required.getImageResource()
                Image(
                    painter = painterResource(id = resource!!),
                    contentDescription = ""
                )
            }
        }
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.location),
            subtitle = weapon.details?.location,
        )
    }
    // Description lines are joined with newlines, so ["a", "b"] becomes "a\nb". A null list passes
    // a null subtitle.
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.description),
            subtitle = weapon.details?.description?.joinToString(separator = "\n") { it },
        )
    }
    // A null details or information list gives no rows. A null title shows as an empty title, and
    // subtitle lines are joined with newlines, a null line as an empty one.
    items(weapon.details?.information ?: emptyList()) { information ->
        LinearTextScreen(title = information.title ?: "", subtitle = information.subtitle?.joinToString(separator = "\n") { it.orEmpty() })
    }
}

@Preview
@Composable
private fun PreviewDetailsWeaponScreen() {
}
