/*
 * Builds an enemy's detail view inside a lazy list: seven fixed rows, then one row per entry of
 * the enemy's detail information. Each row is a LinearTextScreen followed by a HeightSpacer, so
 * every row, including the last, ends with spacing.
 */
package com.priredor.jtemplateapp.mvvm.details.child.enemy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.models.Enemy

fun LazyListScope.detailsEnemyScreen(enemy: Enemy) {
    item {
        // Only this row and the next use horizontal orientation; the other fixed rows use the
        // component's default.
        LinearTextScreen(
            title = stringResource(id = R.string.is_elite),
            subtitle = enemy.isElite,
            orientation = Orientation.Horizontal
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.cell_drops),
            subtitle = enemy.cellDrops,
            orientation = Orientation.Horizontal
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.defensive_abilities),
            subtitle = enemy.defensiveAbilities
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.offensive_attacks),
            subtitle = enemy.offensiveAttacks?.joinToString("\n\n") { it }
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.bluprint_drops),
            subtitle = enemy.blueprintDrops?.joinToString("\n\n") { it }
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.zones),
            subtitle = enemy.zones?.joinToString("\n\n") { it }
        )
        HeightSpacer()
    }
    item {
        LinearTextScreen(
            title = stringResource(id = R.string.description),
            subtitle = enemy.details?.description?.joinToString("\n\n") { it }
        )
        HeightSpacer()
    }
    // A null details object or null information list adds no rows.
    items(enemy.details?.information ?: emptyList()) {
        LinearTextScreen(
            title = it.title ?: "",
            subtitle = it.subtitle?.joinToString("\n") { info -> info ?: "" }
        )
        HeightSpacer()
    }
}

/***** Previews */

@Composable
@Preview
private fun PreviewDetailsEnemyScreen() {

}
