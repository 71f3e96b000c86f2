/*
 * Shows a biome's details as a titled list of text rows. DetailsBiomeScreen collects the view
 * model's title and information list as Compose state and passes them, with the view model's back
 * action, to a stateless content composable. That composable draws a scaffold with an arrow app
 * bar over a padded lazy list, and the preview reuses it with fixed values, so no view model is
 * needed.
 */
package com.priredor.jtemplateapp.mvvm.details.biome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.components.DeadCellsScaffold
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Information
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.ui_compose.widgets.scaffold.AppBarType

@Composable
fun DetailsBiomeScreen(viewModel: DetailsBiomeViewModel) {
    // Each new emission recomposes this screen; the title may be null, so orEmpty below turns null
    // into "".
    val title by viewModel.title.collectAsState()
    val informationList by viewModel.informationListState.collectAsState()

    DetailsBiomeScreenContent(
        title = title.orEmpty(),
        information = informationList,
        navigateUp = viewModel::goBack
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDetailsBiomeScreen() {
    DeadCellsComposeTheme(darkTheme = false) {
        // An empty list renders only the scaffold and its app bar, with no rows.
        DetailsBiomeScreenContent(
            title = "Title",
            information = emptyList(),
            navigateUp = {}
        )
    }
}

@Composable
private fun DetailsBiomeScreenContent(
    title: String,
    information: List<Information>,
    navigateUp: () -> Unit
) {
    // Tapping the arrow calls navigateUp, which is goBack on the view model in the real screen.
    DeadCellsScaffold(
        title = title,
        appBarType = AppBarType.Arrow(navigateToUp = navigateUp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        LazyColumn(
            contentPadding = PaddingValues(10.dp)
        ) {
            items(information) {
                // Newlines are stripped inside the title and inside each subtitle entry, then
                // entries are joined with "\n", so each entry shows as one line. For example,
                // ["a\nb", null] becomes "ab\n". A null title shows as "", and a null subtitle
                // list passes a null subtitle.
                LinearTextScreen(
                    title = it.title?.replace("\n", "") ?: "",
                    subtitle = it.subtitle?.joinToString("\n") { sub ->
                        sub?.replace("\n", "") ?: ""
                    }
                )
                // The list padding and this spacer stack after the last row, leaving a 20dp gap at
                // the bottom.
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
