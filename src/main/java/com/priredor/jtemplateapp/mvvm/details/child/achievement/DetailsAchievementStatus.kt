/*
 * Defines the two completion states of an achievement, each pairing a label string resource with a
 * color, which the details screen reads to style its toggle button.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.ui.theme.achievementComplete
import com.priredor.jtemplateapp.ui.theme.achievementNotComplete

enum class DetailsAchievementStatus(
    @StringRes val textId: Int,
    val color: Color
) {
    Completed(R.string.completed, achievementComplete),
    Incomplete(R.string.not_completed, achievementNotComplete)
}
