/*
 * Composables for floating action buttons: a plain one that shows an icon and passes clicks
 * through, and a speed-dial one that toggles between collapsed and expanded on tap. When expanded,
 * the speed-dial rotates its icon 45 degrees and reveals a column of mini buttons above it.
 * MiniFabItem draws each mini button, animating it in only while the state is expanded, with an
 * optional card label styled by a theme built from the label's builder. A tap on a mini button
 * calls that item's own onClick with the item itself.
 */
package com.priredor.ui_compose.widgets.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.priredor.ui_compose.widgets.fab.mini.MiniFab
import com.priredor.ui_compose.widgets.fab.mini.MiniFabLabel
import com.priredor.ui_compose.widgets.fab.mini.MiniFabLabelThemeBuilder

/**
 * Single-action button that hands colors, elevation and the click handler straight to
 * FloatingActionButton, with the painter as its only content.
 */
@Composable
fun UIFab(
    modifier: Modifier = Modifier,
    icon: Painter,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = Color.White,
    contentDescription: String = "",
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    onClick: () -> Unit
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Icon(painter = icon, contentDescription = contentDescription)
    }
}

/**
 * The expanded state is kept in remember, so it lasts across recompositions but starts collapsed
 * again when this call re-enters the composition.
 */
@Composable
fun UIFab(
    modifier: Modifier = Modifier,
    icon: Painter,
    backgroundColor: Color = MaterialTheme.colors.primary,
    items: List<MiniFab>
) {
    var toState by remember { mutableStateOf(FabState.COLLAPSED) }
    // toState is the target, and the transition animates toward it.
    val transition = updateTransition(targetState = toState, label = "")
    val rotation by transition.animateFloat(
        label = ""
    ) {
        // Expanded maps to 45 degrees and collapsed to 0, and animateFloat moves between them.
        if (it == FabState.EXPANDED) 45f else 0f
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Items are emitted before the main button, so they stack above it. The spacer sits
        // outside the animated visibility, so it stays while collapsed: three items leave 30 dp of
        // gap above the main button.
        items.forEach { miniFab ->
            MiniFabItem(miniFab, toState)
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The toggle reads transition.currentState, not toState. If the user taps to expand and
        // taps again before the animation settles, currentState is still COLLAPSED, so toState is
        // set to EXPANDED again.
        FloatingActionButton(
            onClick = {
                toState =
                    if (transition.currentState == FabState.EXPANDED)
                        FabState.COLLAPSED
                    else
                        FabState.EXPANDED
            },
            modifier = Modifier.size(60.dp),
            backgroundColor = backgroundColor
        ) {
            Icon(
                painter = icon, contentDescription = "",
                modifier = Modifier.rotate(rotation)
            )
        }
    }
}

@Composable
private fun MiniFabItem(
    item: MiniFab,
    state: FabState
) {
    // Mini buttons take the theme's secondary color rather than the main button's backgroundColor.
    val fabColor = MaterialTheme.colors.secondary
    AnimatedVisibility(
        visible = state == FabState.EXPANDED,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no label, the row holds only the mini button.
            item.label?.let { label ->
                val miniTheme = remember {
                    // Applies the label's builder to a fresh MiniFabLabelThemeBuilder. Because
                    // remember has no keys, the theme is built once per composition of this item
                    // and ignores later changes to the builder.
                    MiniFabLabelThemeBuilder().apply(label.builder)
                }
                Card(
                    shape = RoundedCornerShape(miniTheme.cornerRadius),
                    backgroundColor = miniTheme.backgroundColor,
                    elevation = miniTheme.elevation
                ) {
                    miniFabLabelContent(
                        miniFabLabel = label,
                        miniFabLabelTheme = miniTheme
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // The mini buttons are a fixed 45 dp with 2 dp inner padding. Every elevation state is
            // 2 dp, so pressing, focus or hover never lifts them.
            FloatingActionButton(
                onClick = {
                    miniFabOnClick(item)
                },
                modifier = Modifier
                    .size(45.dp)
                    .padding(2.dp),
                backgroundColor = fabColor,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 2.dp,
                    pressedElevation = 2.dp,
                    focusedElevation = 2.dp,
                    hoveredElevation = 2.dp
                )
            ) {
                miniFabIcon(item)
            }
        }
    }
}

/**
 * The label's text in the label theme's font and color.
 */
@Composable
private fun miniFabLabelContent(miniFabLabel: MiniFabLabel, miniFabLabelTheme: MiniFabLabelThemeBuilder) {
    Text(
        text = miniFabLabel.text,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = miniFabLabelTheme.color,
        fontSize = miniFabLabelTheme.fontSize,
        fontWeight = miniFabLabelTheme.fontWeight
    )
}

/**
 * Hands the tapped item to its own onClick.
 */
private fun miniFabOnClick(item: MiniFab) = item.onClick(item)

/**
 * The item's icon in its tint, described by its label when it has one.
 */
@Composable
private fun miniFabIcon(item: MiniFab) {
    // Without a label the content description is null.
    Icon(painter = item.icon, contentDescription = item.label?.text, tint = item.tint)
}
