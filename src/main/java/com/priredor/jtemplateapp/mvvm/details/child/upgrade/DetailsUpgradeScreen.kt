/*
 * Adds an upgrade's detail rows to a lazy list: a cost row only when a cost exists, then a
 * requirements row with a localized title.
 */
package com.priredor.jtemplateapp.mvvm.details.child.upgrade

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Upgrade

fun LazyListScope.detailsUpgradeScreen(upgrade: Upgrade) {

    // The spacer shares the cost item, so no gap is left without a cost; replace strips the marker
    // text, turning "cell_currency50" into "50".
    upgrade.cellCost?.let { item { CurrencyItem(cost = it.replace("cell_currency", "")); HeightSpacer() } }
    item { LinearTextScreen(title = stringResource(R.string.requirements), subtitle = upgrade.requirements) }

}

@Preview
@Composable
private fun PreviewDetailsUpgradeScreen() {
}
