/*
 * Renders one achievement as a tappable card row with an optional icon, the name, an optional
 * description and a completion checkbox. The caller owns completion state. isCompleted sets both
 * the opacity of the content and the checkbox, and toggling the box only reports the new value
 * through onComplete. A tap anywhere on the card passes the achievement to onClick.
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
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.extensions.onClick
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun AchievementScreenItem(
    modifier: Modifier = Modifier,
    achievement: Achievement? = null,
    onClick: (Achievement) -> Unit = {},
    isCompleted: Boolean = false,
    onComplete: (Boolean) -> Unit = {}
) {
    // Show nothing if there's no achievement
    if(achievement == null) {
        return
    }

    val imageName = achievement.imageName
    // The drawable is resolved only when imageName is set. With no name, the icon and its spacer
    // are both skipped, and the text starts at the row's left padding.
    val drawable = if(imageName != null) {
        imageName.getImageResource()
    } else {
        null
    }

    // Incomplete achievements draw at half opacity. The alpha is applied to the icon and the text
    // column but not to the checkbox, so the box stays fully visible either way.
    val alpha = if(isCompleted) {
        1.0f
    } else {
        0.5f
    }

    Card(modifier = modifier
        .fillMaxWidth()
        .onClick {
            // The whole card is the click target, and it hands back the achievement already
            // checked for null above.
            onClick(achievement)
        },
        elevation = 0.dp
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (drawable != null) {
                // In inspection mode, as in an IDE preview, a fixed bundled drawable replaces the
                // resource resolved from imageName, but only when imageName was set at all.
                if (LocalInspectionMode.current) {
                    // show a place holder
                    Image(
                        painter = painterResource(id = R.drawable.arboretum_ach),
                        contentDescription = "",
                        modifier = Modifier
                            .alpha(alpha)
                            .size(50.dp)
                            .align(Alignment.CenterVertically)
                    )
                } else {
                    Image(
                        painter = painterResource(id = drawable),
                        contentDescription = "",
                        modifier = Modifier
                            .alpha(alpha)
                            .size(50.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .alpha(alpha)
                    .align(Alignment.CenterVertically)
                    .weight(3.0f)
            ) {
                Text(
                    text = achievement.name,
                    color = MaterialTheme.colors.onSecondary,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(5.dp))
                // When there is no description, the 5dp spacer above still remains under the name.
                if(achievement.description != null) {
                    Text(
                        text = achievement.description,
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }

            Checkbox(
                checked = alpha == 1.0f,
                onCheckedChange = onComplete
            )
        }
    }
}

/**
 * The preview renders inside the system UI frame, where inspection mode selects the placeholder
 * icon.
 */
@Preview("Achievement Screen Cell",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewAchievementScreenItem() {
    DeadCellsComposeTheme(content = ComposableSingletonsAchievementScreenItemKt.sampleAchievementItem)
}
