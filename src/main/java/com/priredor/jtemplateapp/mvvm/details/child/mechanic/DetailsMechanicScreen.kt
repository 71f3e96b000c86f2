/*
 * Shows a mechanic's full description under a localized title by joining its paragraphs into one
 * string, with a themed preview rendering a sample mechanic.
 */
package com.priredor.jtemplateapp.mvvm.details.child.mechanic

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Mechanic
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun DetailsMechanicScreen(mechanic: Mechanic) {
    // A null paragraph list passes a null subtitle, and a null paragraph becomes an empty string,
    // so three entries with a null middle one join with two blank-line gaps in a row.
    LinearTextScreen(
        title = stringResource(R.string.description),
        subtitle = mechanic.fullDescription?.joinToString(separator = "\n\n") { it.orEmpty() }
    )
}

@Composable
private fun PreviewDetailsMechanicScreen() {
    DeadCellsComposeTheme {
        DetailsMechanicScreen(
            Mechanic(
                id = 1,
                name = "",
                description = null,
                imageName = null,
                fullDescription = listOf("The damage caused per attacks")
            )
        )
    }
}
