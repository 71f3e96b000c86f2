/*
 * Adds read-only detail rows for a Power to a lazy list, using localized labels with values taken
 * mostly from its nullable details. Each item call becomes its own lazily composed row, so call
 * order is display order. Missing values are passed on as null subtitles, except in the
 * Information rows, where nulls become empty text.
 */
package com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Information
import com.priredor.jtemplateapp.models.Power

/**
 * Must be called from a lazy list content builder, since it only adds items to the receiver.
 */
fun LazyListScope.detailsPowerScreen(power: Power)
{
	item {
		LinearTextScreen(
			title = stringResource(R.string.combo_rate),
			subtitle = power.details?.comboRate
		)
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.recharge),
			subtitle = power.details?.recharge
		)
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.base_dps), subtitle = power.details?.baseDps
		)
	}
	// Read from power itself, not from details, as is blueprintLocation below.
	item {
		LinearTextScreen(
			title = stringResource(R.string.base_cooldown_damage_time),
			subtitle = power.baseCooldownDamageTime
		)
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.first_hit),
			subtitle = power.details?.baseHit
		)
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.blueprint_location),
			subtitle = power.blueprintLocation
		)
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.drop_chance),
			subtitle = power.details?.dropChance
		)
	}
	// Strips the "cell_currency" text from the cost, so "500cell_currency" shows as "500"; the
	// spacer shares this item and scrolls with it.
	item {
		CurrencyItem(
			cost = power.details?.unlockCost?.replace("cell_currency", "")
		)
		HeightSpacer()
	}
	item {
		LinearTextScreen(
			title = stringResource(R.string.description),
			subtitle = power.details?.description?.joinToString("\n") {
				it
			})
	}
	
	// A null information list yields no rows; a null subtitle list still gives a null subtitle.
	items(power.details?.information ?: emptyList()) { information: Information ->
		LinearTextScreen(
			title = information.title ?: "",
			subtitle = information.subtitle?.joinToString("\n") {
				it ?: ""
			})
	}
}

@Preview
@Composable
private fun PreviewDetailsPowerScreen()
{
}
