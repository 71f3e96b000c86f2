// The inlined body of ConstraintLayout {} reads the scope's helpersHashCode, which
// constraintlayout-compose opens only to its own inline functions (@PublishedApi internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.priredor.ui_compose.widgets.menu.side

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.priredor.ui_compose.widgets.menu.models.DrawerItem

/**
 * Draws a side drawer as the body of a ConstraintLayout: a height-limited LazyColumn of navigation
 * items, then an optional row of social links and an optional fixed-height block of custom bottom
 * rows. The instance is itself the composable content lambda, so the layout runs invoke on each
 * composition. Each run resets the scope, creates three refs and hands them to SideMenuBodyItems
 * and the constraint objects that place the pieces against each other. The scope's helpers hash is
 * read before and after the body so the caller can be told when the constraint helpers changed.
 */
internal class SideMenuConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val boxWithConstraintsScope: BoxWithConstraintsScope,
    private val social: UISocial?,
    private val sideBottoms: List<UISideBottom>,
    private val width: Dp,
    private val navigationItems: List<DrawerItem>,
    private val drawerItemConfiguration: UISideItemConfiguration,
    private val selectedId: MutableState<Int>,
    private val onItemClick: (DrawerItem) -> Unit,
    private val closeDrawer: () -> Unit,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset so the check at the end compares this composition's helper set with
        // the previous one.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous composition's refs and helpers so that createRefs starts again from
        // the first ref.
        scope.reset()
        scope.apply {
            // All three refs are created on every run, even when social is null or sideBottoms is
            // empty; those refs are then simply never constrained.
            val (lazyColumn, networkRow, bottomColumn) = createRefs()

            // The list gets the full available height minus drawerItemsHeight(social,
            // sideBottoms), so its height shrinks by whatever that function reserves for the
            // social row and bottom block.
            LazyColumn(
                modifier = Modifier
                    .height(
                        boxWithConstraintsScope.maxHeight - drawerItemsHeight(social, sideBottoms)
                    ),
                content = SideMenuBodyItems(
                    navigationItems = navigationItems,
                    constraintLayoutScope = this,
                    lazyColumn = lazyColumn,
                    width = width,
                    drawerItemConfiguration = drawerItemConfiguration,
                    social = social,
                    socialNetworks = networkRow,
                    sideBottoms = sideBottoms,
                    bottomScreen = bottomColumn,
                    selectedId = selectedId,
                    onItemClick = onItemClick,
                    closeDrawer = closeDrawer,
                )
            )
            if (social != null) {
                // The check is size > 5, so five items pass and six or more throw during
                // composition.
                if (social.items.size > 5) throw IllegalArgumentException("Network item should be less than 5 items")

                // SideMenuSocialConstraint receives both sideBottoms and the bottomColumn ref, so
                // the row's placement can depend on whether a bottom block exists.
                Box(
                    modifier = Modifier
                        .constrainAs(
                            ref = networkRow,
                            constrainBlock = SideMenuSocialConstraint(sideBottoms, bottomColumn)
                        )
                        .width(width)
                        .background(social.backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    // Fixed 50 dp high; reverseLayout comes from social.reverse and flips the item
                    // order.
                    LazyRow(
                        modifier = Modifier
                            .height(50.dp),
                        reverseLayout = social.reverse,
                        content = SideMenuSocialItems(social = social, context = context)
                    )
                }
            }
            // With an empty list no bottom Box is drawn and bottomColumn stays unconstrained.
            if (sideBottoms.isNotEmpty()) {
                // Height is taken from sideBottomsHeight rather than from the rows' measured
                // content.
                Box(
                    modifier = Modifier
                        .constrainAs(bottomColumn, SideMenuBottomConstraints)
                        .width(width)
                        .height(sideBottoms.sideBottomsHeight()),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One full-width row per entry in list order, each with its modifier
                        // extended by SideMenuBottomModifier for that entry.
                        for (bottom in sideBottoms) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .let(SideMenuBottomModifier(bottom = bottom)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each entry draws its own row content through bottomLayout,
                                // receiving the RowScope.
                                bottom.bottomLayout(this)
                            }
                        }
                    }
                }
            }
        }
        // Let the layout re-measure when constraint helpers were added or removed
        if (scope.helpersHashCode != helpersHashCode) {
            // The caller decides how to respond, for example by forcing the layout to measure
            // again.
            onHelpersChanged()
        }
    }

}
