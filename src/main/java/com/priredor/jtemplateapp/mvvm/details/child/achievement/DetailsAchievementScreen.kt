/*
 * Shows one achievement's details and lets the user toggle whether it is completed.
 * DetailsAchievementScreen gets a Hilt-provided DetailsAchievementViewModel, collects its
 * completion status and passes that status and a save callback to DetailsAchievementScreenContent,
 * which draws only from its parameters. A button click works out the opposite status and reports
 * it through the callback to saveAchievement. The button only changes its look once the view
 * model's status emits the new value.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.LinearTextScreen
import com.priredor.jtemplateapp.components.Orientation
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.ScreenState
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun DetailsAchievementScreen(
    achievement: Achievement
) {
    val model = hiltViewModel<DetailsAchievementViewModel>()
    // Collecting as state makes this composable recompose whenever completionStatus emits, so the
    // button below follows the saved status.
    val status by model.completionStatus.collectAsState()

    // The content takes plain values and a callback rather than the view model, so it can be
    // rendered without one.
    DetailsAchievementScreenContent(achievement, status) { id, complete: DetailsAchievementStatus ->
        model.saveAchievement(id, complete)
    }
}

@Composable
internal fun DetailsAchievementScreenContent(
    achievement: Achievement,
    status: DetailsAchievementStatus,
    updateStatus: (Long, DetailsAchievementStatus) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LinearTextScreen(
            title = stringResource(id = R.string.gamer_score),
            subtitle = achievement.gamerScore?.toString(),
            orientation = Orientation.Horizontal
        )

        // When the achievement has no trophy resource, the image is skipped and the spacer follows
        // the score directly.
        achievement.trophyImageResource?.let { resource ->
            // Previews cannot resolve the real trophy resource, so a fixed one is shown there
            val painter = painterResource(
                id = if (LocalInspectionMode.current) {
                    R.drawable.ic_gold
                } else {
                    resource
                }
            )

            Image(
                painter,
                contentDescription = "Trophy",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        HeightSpacer(value = 30.dp)


        Text(
            text = stringResource(R.string.completion_status),
            color = MaterialTheme.colors.onSecondary,
            fontWeight = FontWeight.Medium
        )
        HeightSpacer(value = 5.dp)
        // The click does not change the status here; it only requests the opposite value, e.g.
        // Completed sends updateStatus(achievement.id, Incomplete).
        Button(
            onClick = {
                val newState = when (status) {
                    DetailsAchievementStatus.Completed -> DetailsAchievementStatus.Incomplete
                    DetailsAchievementStatus.Incomplete -> DetailsAchievementStatus.Completed
                }
                updateStatus(achievement.id, newState)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = status.color)
        ) {
            Text(text = stringResource(status.textId), color = Color.White)
        }
    }
}

@Preview
@Composable
private fun PreviewDetailsAchievementScreen() {
    DeadCellsComposeTheme {
        DetailsAchievementScreen(
            Achievement(
                name = "Prestige Mode",
                imageResourceUrl = null,
                description = "Achievement details",
                screenState = ScreenState.Loaded,
                gamerScore = 75,
                isGold = true
            )
        )
    }
}
