/*
 * Shows the details of one cell from the view model's state. DetailsScreen collects that state and
 * routes both the system back gesture and the app bar arrow to goBack, then passes the cell to
 * DetailsScreenContent. The content builds a scrolling list with these parts: a header row of an
 * optional image and the name, a description text picked by the cell's concrete type, and then a
 * section specific to that type. Some sections are wrapped in a single list item, while others are
 * called on the list scope so they add their own items.
 */
package com.priredor.jtemplateapp.mvvm.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.DeadCellsScaffold
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.WidthSpacer
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Amulet
import com.priredor.jtemplateapp.models.Aspect
import com.priredor.jtemplateapp.models.Boss
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.Enemy
import com.priredor.jtemplateapp.models.Grenade
import com.priredor.jtemplateapp.models.Lore
import com.priredor.jtemplateapp.models.Mechanic
import com.priredor.jtemplateapp.models.Mutation
import com.priredor.jtemplateapp.models.NPC
import com.priredor.jtemplateapp.models.Outfit
import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.jtemplateapp.models.Power
import com.priredor.jtemplateapp.models.Rune
import com.priredor.jtemplateapp.models.Shield
import com.priredor.jtemplateapp.models.Trap
import com.priredor.jtemplateapp.models.Upgrade
import com.priredor.jtemplateapp.models.Weapon
import com.priredor.jtemplateapp.mvvm.details.child.achievement.DetailsAchievementScreen
import com.priredor.jtemplateapp.mvvm.details.child.aspect.DetailsAspectScreen
import com.priredor.jtemplateapp.mvvm.details.child.enemy.detailsEnemyScreen
import com.priredor.jtemplateapp.mvvm.details.child.mechanic.DetailsMechanicScreen
import com.priredor.jtemplateapp.mvvm.details.child.mutation.detailsMutationScreen
import com.priredor.jtemplateapp.mvvm.details.child.npc.detailsNPCScreen
import com.priredor.jtemplateapp.mvvm.details.child.outfit.detailsOutfitScreen
import com.priredor.jtemplateapp.mvvm.details.child.pickup.detailsPickupScreen
import com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap.detailsGrenadeScreen
import com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap.detailsPowerScreen
import com.priredor.jtemplateapp.mvvm.details.child.power_grenade_trap.detailsTrapScreen
import com.priredor.jtemplateapp.mvvm.details.child.rune.detailsRuneScreen
import com.priredor.jtemplateapp.mvvm.details.child.upgrade.detailsUpgradeScreen
import com.priredor.jtemplateapp.mvvm.details.child.weapon_shield.detailsShieldScreen
import com.priredor.jtemplateapp.mvvm.details.child.weapon_shield.detailsWeaponScreen
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.ui_compose.widgets.scaffold.AppBarType

@Composable
fun DetailsScreen(viewModel: DetailsViewModel) {
    // collectAsState recomposes this screen whenever cellState emits, so the content always
    // reflects the latest cell value.
    val cell by viewModel.cellState.collectAsState()
    // Intercepts system back so it runs the same goBack call as the app bar arrow.
    BackHandler { viewModel.goBack() }
    // navigateUp gets a reference to goBack rather than a new lambda, so both back paths stay
    // identical.
    DetailsScreenContent(
        title = stringResource(R.string.screen_title_details),
        cell = cell,
        navigateUp = viewModel::goBack
    )
}

@Composable
private fun DetailsScreenContent(
    title: String,
    cell: Cell?,
    navigateUp: () -> Unit,
) {
    // While no cell is present nothing is drawn, not even the scaffold or its app bar, so only the
    // system back handler above can leave the screen.
    if (cell == null) {
        return
    }

    // Null when the cell has no imageName; otherwise it is whatever getImageResource returns,
    // which is checked again before use.
    val drawable = cell.imageName?.getImageResource()
    // The first matching branch wins. List fields are joined with a blank line between entries,
    // and null entries become empty strings, so ["A", null, "B"] gives "A\n\n\n\nB". Boss uses the
    // default ", " separator, so ["X", "Y"] gives "X, Y". A null list yields a null description,
    // and the text is then skipped below.
    val cellDescription: String? = when (cell) {
        is Amulet -> cell.description
        is Grenade -> cell.shortDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Weapon -> cell.shortDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Shield -> cell.shortDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Power -> cell.shortDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Trap -> cell.shortDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Boss -> cell.subtitle?.joinToString { it ?: "" }
        is Mechanic -> cell.fullDescription?.joinToString(separator = "\n\n") { it ?: "" }
        is Lore -> cell.references?.joinToString(separator = "\n\n") { it ?: "" }
        is NPC -> cell.info
        else -> cell.description
    }
    // The arrow app bar calls navigateUp, which is goBack, and the screen uses the theme's surface
    // colour as its background.
    DeadCellsScaffold(
        title = title,
        appBarType = AppBarType.Arrow(navigateUp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // Every later block adds items to this one lazy list, so the header, description and type
        // sections scroll together.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp)
        ) {
            item {
                HeightSpacer()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When this check fails, the image and its spacer are both left out, and the
                    // name sits alone at the start of the row.
                    if (drawable.isNotNullAndMoreThanZero()) {
                        // Previews use a fixed drawable instead of the resolved one
                        val painterId = if (LocalInspectionMode.current) {
                            R.drawable.arboretum_ach
                        } else {
                            // The check above has already ruled out null, so the non-null
                            // assertion holds here.
                            drawable!!
                        }
                        Image(
                            painter = painterResource(painterId),
                            contentDescription = "",
                            modifier = Modifier.size(50.dp)
                        )
                        WidthSpacer(10.dp)
                    }
                    Text(
                        text = cell.name,
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            item {
                // Only the text and its small top spacer depend on the description; the spacer
                // after this block is always added.
                cellDescription?.let {
                    HeightSpacer(5.dp)
                    Text(
                        text = cellDescription,
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 13.sp
                    )
                }
                HeightSpacer()
            }
            // Achievement, Aspect and Mechanic are composables, so each is wrapped in one item.
            // The other branches are called directly on the list scope and add their own items.
            // This when is a statement, so types without a branch, such as Amulet, Boss and Lore,
            // get no extra section. Note that Grenade, Weapon, Shield, Power, Trap and Mechanic
            // also had their text chosen above.
            when (cell) {
                is Achievement ->
                    item { DetailsAchievementScreen(cell) }
                is Aspect ->
                    item { DetailsAspectScreen(cell) }
                is Enemy ->
                    detailsEnemyScreen(cell)
                is Mechanic ->
                    item { DetailsMechanicScreen(cell) }
                is Mutation ->
                    detailsMutationScreen(cell)
                is NPC ->
                    detailsNPCScreen(cell)
                is Outfit ->
                    detailsOutfitScreen(cell)
                is PickupMain ->
                    detailsPickupScreen(cell)
                is Grenade ->
                    detailsGrenadeScreen(cell)
                is Power ->
                    detailsPowerScreen(cell)
                is Trap ->
                    detailsTrapScreen(cell)
                is Rune ->
                    detailsRuneScreen(cell)
                is Upgrade ->
                    detailsUpgradeScreen(cell)
                is Weapon ->
                    detailsWeaponScreen(cell)
                is Shield ->
                    detailsShieldScreen(cell)
            }
            // Adds a final spacer so the last section does not touch the bottom edge of the list.
            item { HeightSpacer() }
        }
    }
}

@Preview
@Composable
private fun PreviewDetailsScreen() {
    DeadCellsComposeTheme {
        // The cell is null here, so the early return in DetailsScreenContent makes this preview
        // draw nothing.
        DetailsScreenContent(
            title = "Preview Details",
            cell = null,
            navigateUp = {}
        )
    }
}
