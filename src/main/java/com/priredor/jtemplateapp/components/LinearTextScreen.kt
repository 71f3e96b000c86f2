/*
 * Draws a title and subtitle pair as two text lines, either stacked or side by side.
 * LinearTextScreen is the entry point: it returns early when there is no subtitle, picks the
 * internal Column or Row layout from the orientation, then places HeightSpacer after it. Both
 * layouts style the texts the same way, so orientation only changes placement.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun LinearTextScreen(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    orientation: Orientation = Orientation.Vertical,
    heightSpacer: Dp = 10.dp
) {
    // Nothing is shown, not even the spacer, without a subtitle
    if (subtitle.isNullOrEmpty()) return

    // For any other Orientation value no text is drawn, but HeightSpacer below still runs.
    when (orientation) {
        Orientation.Vertical -> VerticalScreen(
            modifier,
            title,
            subtitle
        )
        Orientation.Horizontal -> HorizontalScreen(
            modifier,
            title,
            subtitle
        )
        else -> {}
    }
    // Runs after whichever layout was chosen, so the gap follows the text block; heightSpacer
    // defaults to 10.dp.
    HeightSpacer(heightSpacer)
}

@Composable
internal fun VerticalScreen(
    modifier: Modifier,
    title: String,
    subtitle: String
){
    // The caller's modifier goes on the Column, not on the texts, so size and padding apply to the
    // pair as a whole.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses onSecondary with medium weight, and the subtitle uses onBackground at
        // 13.sp, which gives the pair two visual levels.
        Text(
            text = title,
            color = MaterialTheme.colors.onSecondary,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colors.onBackground,
            fontSize = 13.sp
        )
    }
}

@Composable
internal fun HorizontalScreen(
    modifier: Modifier,
    title: String,
    subtitle: String
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Row centres both texts vertically, so texts of different sizes share one centre
        // line.
        Text(
            text = title,
            color = MaterialTheme.colors.onSecondary,
            fontWeight = FontWeight.Medium
        )
        // This fixed 5.dp gap separates the two texts and is not tied to heightSpacer.
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = subtitle,
            color = MaterialTheme.colors.onBackground,
            fontSize = 13.sp
        )
    }
}

@Preview
@Composable
private fun PreviewHorizontalScreen() {
    // The theme wrapper supplies the MaterialTheme colors the texts read; without it, the preview
    // shows default Material colors.
    DeadCellsComposeTheme() {
        LinearTextScreen(
            title = "Title",
            subtitle = "Subtitle",
            orientation = Orientation.Horizontal
        )
    }

}

@Preview
@Composable
private fun PreviewVerticalScreen() {
    DeadCellsComposeTheme() {
        // Here modifier and heightSpacer keep their defaults.
        LinearTextScreen(
            title = "Title",
            subtitle = "Subtitle",
            orientation = Orientation.Vertical
        )
    }

}
