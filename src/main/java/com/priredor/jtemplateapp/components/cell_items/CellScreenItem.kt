/*
 * Renders one cell as a tappable card row: an optional 50dp icon on the left, and beside it the
 * cell's name above a summary of at most two lines. The summary is chosen by the cell's runtime
 * type. The icon appears only when the cell's image name maps to a positive resource id. Tapping
 * anywhere on the card passes that same cell back to the caller.
 */
package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priredor.extensions.isNotNullAndMoreThanZero
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.extensions.onClick
import com.priredor.jtemplateapp.models.Amulet
import com.priredor.jtemplateapp.models.Boss
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.Grenade
import com.priredor.jtemplateapp.models.Lore
import com.priredor.jtemplateapp.models.Mechanic
import com.priredor.jtemplateapp.models.NPC
import com.priredor.jtemplateapp.models.Power
import com.priredor.jtemplateapp.models.Shield
import com.priredor.jtemplateapp.models.Trap
import com.priredor.jtemplateapp.models.Weapon
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

/**
 * Draws nothing for a null cell. The default onClick ignores taps, so callers that only display
 * items can omit it.
 */
@Composable
fun CellScreenItem(
    modifier: Modifier = Modifier,
    cell: Cell?,
    onClick: (Cell) -> Unit = {},
) {
    // Returning early lets the rest treat cell as non-null, so the click lambda below can capture
    // it and pass it to onClick.
    cell ?: return

    // This is null when the cell has no image name. Any id that is null or not above zero is
    // filtered out at the icon check further down.
    val image: Int? = cell.imageName?.getImageResource()

    // Each cell type keeps its summary in a different field; show the first entry
    val desc: String? = when (cell) {
        is Amulet -> cell.description
        is Grenade -> cell.shortDescription?.get(0)
        is Weapon -> cell.shortDescription?.get(0)
        is Shield -> cell.shortDescription?.get(0)
        is Power -> cell.shortDescription?.get(0)
        is Trap -> cell.shortDescription?.get(0)
        is Boss -> cell.subtitle?.get(0)
        is Mechanic -> cell.fullDescription?.get(0)
        is Lore -> cell.references?.get(0)
        is NPC -> cell.info
        else -> cell.description
    }

    // With zero elevation the card draws no shadow, so consecutive items read as a flat list.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .onClick { onClick(cell) },
        elevation = 0.dp,
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The null check and the positive check run together, which is what lets image!! below
            // be used outside the preview. When there is no icon, its 10dp spacer is skipped as
            // well, so the text starts at the row's padding edge.
            if(image.isNotNullAndMoreThanZero()) {
                Image(
                    painter = painterResource(id = if (LocalInspectionMode.current) R.drawable.corrupted_power_icon else image!!),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(10.dp))
            }

            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(cell.name, color = MaterialTheme.colors.onSecondary, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(5.dp))
                // When no summary is found, only the name and the 5dp gap below it are shown.
                desc?.let {
                    Text(
                        it,
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }

}

@Preview(showBackground = true, name = "day_theme_preview")
@Composable
private fun PreviewCellScreenItem() {
    // Wraps the sample enemy item in the app theme so the preview renders with the theme's
    // colours.
    DeadCellsComposeTheme(content = ComposableSingletonsCellScreenItemKt.sampleEnemyItem)
}
