/*
 * Shows an aspect's notes under a localized notes title using the shared linear text layout, with
 * a themed preview built from a sample Aspect.
 */
package com.priredor.jtemplateapp.mvvm.details.child.aspect

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.models.Aspect
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun DetailsAspectScreen(
    aspect: Aspect
) {
    LinearTextScreen(
        title = stringResource(R.string.notes),
        subtitle = aspect.notes
    )
}

@Preview
@Composable
private fun PreviewDetailsAspectScreen() {
    DeadCellsComposeTheme {
        DetailsAspectScreen(
            Aspect(1, "Aspect", null, null, "Unlocked since the beggining")
        )
    }
}
