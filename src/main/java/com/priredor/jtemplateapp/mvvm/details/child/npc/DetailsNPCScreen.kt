/*
 * Extends a lazy list with an NPC's detail rows: a location row, a description row, then one row
 * per information entry, each drawn by LinearTextScreen with text built from nullable NPC fields.
 */
package com.priredor.jtemplateapp.mvvm.details.child.npc

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.NPC

fun LazyListScope.detailsNPCScreen(npc: NPC) {
    // Newlines are removed, so "North\nGate" shows as "NorthGate".
    item {
        LinearTextScreen(
            title = stringResource(R.string.location),
            subtitle = npc.location?.replace("\n", "")
        )
    }
    // Paragraphs are separated by a blank line, and a null description passes null.
    item {
        LinearTextScreen(
            title = stringResource(R.string.description),
            subtitle = npc.details?.description?.joinToString("\n\n") { it }
        )
    }
    // A missing information list adds no rows.
    val information = npc.details?.information ?: listOf()
    items(information) { information ->
        LinearTextScreen(
            title = information.title ?: "",
            subtitle = information.subtitle?.joinToString("\n") { subtitle -> subtitle ?: "" }
        )
    }
}

// region Previews
@Preview
@Composable
private fun PreviewDetailsNPCScreen() {
    // Intentionally empty: no preview content is rendered.
}
// endregion
