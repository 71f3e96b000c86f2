/*
 * Adds a mutation's rows to an enclosing lazy list builder: its unlock cost followed by a spacer,
 * a localized location block, then one text block per detail entry.
 */
package com.priredor.jtemplateapp.mvvm.details.child.mutation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.CurrencyItem
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Mutation

fun LazyListScope.detailsMutationScreen(mutation: Mutation) {

    item {
        CurrencyItem(cost = mutation.unlockCost)
        HeightSpacer()
    }

    item {
        LinearTextScreen(
            title = stringResource(R.string.location),
            subtitle = mutation.location
        )
    }

    // A null details list adds no detail rows.
    val details = mutation.details ?: emptyList()

    // Null titles render as empty text, and subtitle lines are joined by single newlines, with
    // null lines kept as empty ones.
    items(details) { information ->
        LinearTextScreen(
            title = information.title.orEmpty(),
            subtitle = information.subtitle?.joinToString("\n") { it.orEmpty() }
        )
    }
}

@Composable
private fun PreviewDetailsMutationScreen() {
}
