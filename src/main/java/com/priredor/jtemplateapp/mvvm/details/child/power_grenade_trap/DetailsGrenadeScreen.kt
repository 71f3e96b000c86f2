/*
 * Adds a grenade's detail rows to a lazy list, one lazy entry per field in a fixed order, followed
 * by one entry per information card. Most rows pass a value that may be null straight to
 * LinearTextScreen. The scaling and unlock-cost entries draw content only when their data is
 * present, and otherwise emit an empty entry. Because it extends LazyListScope, it must be called
 * from a lazy list's content lambda.
 */
package com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.models.Grenade

/**
 * Each item block is its own lazy entry, so every entry exists even when grenade.details is null;
 * only what it draws changes.
 */
fun LazyListScope.detailsGrenadeScreen(
    grenade: Grenade
) {

    //region combo rate
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.combo_rate),
            subtitle = grenade.details?.comboRate
        )
    }
    //endregion

    //region recharge
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.recharge),
            subtitle = grenade.details?.recharge
        )
    }
    //endregion

    //region base dps
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_dps),
            subtitle = grenade.details?.baseDps
        )
    }
    //endregion

    //region base cooldown damage time
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.base_cooldown_damage_time),
            subtitle = grenade.baseCooldownDamageTime
        )
    }
    //endregion

    //region scaling
    item {
        // The image name is mapped to a drawable id. The row appears only when that id passes
        // isNotNullAndMoreThanZero, and the !! on scaling below relies on that check.
        grenade.scalingImageName?.let { name ->
            val scaling = name.getImageResource()

            // Only show if not null and more than zero
            if (scaling.isNotNullAndMoreThanZero()) {

                // Scaling label and image
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // Scaling Label
                    Text(
                        text = stringResource(id = R.string.scaling),
                        color = MaterialTheme.colors.onSecondary,
                        fontWeight = FontWeight.Medium
                    )

                    Image(
                        painter = painterResource(scaling!!),
                        contentDescription = "Scaling",
                        modifier = Modifier.size(20.dp)
                    )
                }

                // The spacer sits inside the check, so no gap is left when the scaling row is
                // skipped.
                HeightSpacer()
            }
        }
    }
    //endregion

    //region first hit
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.first_hit),
            subtitle = grenade.details?.baseHit
        )
    }
    //endregion

    //region blueprint location
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.blueprint_location),
            subtitle = grenade.bluePrintLocation
        )
    }
    //endregion

    //region drop chance
    item {
        // Drop chance and description are the only rows here that ask for horizontal orientation;
        // the others use LinearTextScreen's default.
        LinearTextScreen(
            title = stringResource(id = R.string.drop_chance),
            subtitle = grenade.details?.dropChance,
            orientation = Orientation.Horizontal
        )
    }
    //endregion

    //region unlock cost
    item {
        // The null check lets the compiler smart-cast details, so the next access needs no safe
        // call. The replace strips the cell_currency token from the text, so "500cell_currency"
        // becomes "500" before CurrencyItem shows it.
        if (grenade.details?.unlockCost != null) {

            // Imitate cash
            CurrencyItem(
                cost = grenade.details.unlockCost.replace("cell_currency", "")
            )

            // Space between previous item and other
            HeightSpacer()
        }
    }

    //endregion

    //region description
    item {
        // Description paragraphs are joined with a blank line, so ["A", "B"] becomes "A\n\nB";
        // null details give a null subtitle.
        LinearTextScreen(
            title = stringResource(id = R.string.description),
            subtitle = grenade.details?.description?.joinToString("\n\n"),
            orientation = Orientation.Horizontal
        )
    }
    //endregion

    //region Information Cards
    val information = grenade.details?.information ?: listOf()
    // A missing details object or information list falls back to an empty list, so no cards are
    // added.
    items(information) { info ->

        // Get information
        val title = info.title ?: ""
        // A null title shows as an empty string. Null lines inside the subtitle become empty
        // lines, so ["x", null, "y"] becomes "x\n\ny", while a null subtitle list stays null.
        val subtitle = info.subtitle

        // Show information
        LinearTextScreen(
            title = title,
            subtitle = subtitle?.joinToString("\n") { it ?: "" },
        )
    }

    //endregion

}

/**
 * The preview body is empty, so the preview renders nothing.
 */
@Composable
@Preview
private fun PreviewDetailsGrenade() {

}
