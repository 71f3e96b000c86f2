/*
 * Emits one selectable row per navigation item into a lazy list, placing each row inside the
 * surrounding constraint layout and drawing its content with DrawerItemLayout. All rows share one
 * MutableState holding the selected id. A tap writes that id, then calls onItemClick and then
 * closeDrawer. Every row reads the same state during composition to work out its selected flag and
 * background colour, so a change repaints the rows.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.priredor.ui_compose.extensions.applyIf
import com.priredor.ui_compose.widgets.menu.models.DrawerItem

@Suppress("FunctionName")
internal class SideMenuBodyItems(
    private val navigationItems: List<DrawerItem>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val lazyColumn: ConstrainedLayoutReference,
    private val width: Dp,
    private val drawerItemConfiguration: UISideItemConfiguration,
    private val social: UISocial?,
    private val socialNetworks: ConstrainedLayoutReference,
    private val sideBottoms: List<UISideBottom>,
    private val bottomScreen: ConstrainedLayoutReference,
    private val selectedId: MutableState<Int>,
    private val onItemClick: (DrawerItem) -> Unit,
    private val closeDrawer: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // An empty navigationItems list emits no rows and no dividers.
        lazyListScope.items(navigationItems) { item ->
            Box(
                modifier = with(constraintLayoutScope) {
                    Modifier
                        .constrainAs(lazyColumn) {
                            // The link target is chosen in priority order: the social block first,
                            // then the bottom entries, then the parent. For example, a null social
                            // with two bottom entries links to bottomScreen.top.
                            bottom.linkTo(
                                if (social != null) {
                                    socialNetworks.top
                                } else if (sideBottoms.isNotEmpty()) {
                                    bottomScreen.top
                                } else {
                                    parent.bottom
                                }
                            )
                        }
                        .width(width = width)
                        .selectable(
                            selected = item.id == selectedId.value,
                            onClick = {
                                if (item.id != selectedId.value) {
                                    // The write happens only on a change, yet both callbacks still
                                    // fire when the already selected item is tapped again.
                                    selectedId.value = item.id
                                }
                                onItemClick(item)
                                closeDrawer()
                            },
                            role = null
                        )
                        .applyIf(drawerItemConfiguration.selectionMode.isBackground()) {
                            // The background is applied only in background selection mode, and it
                            // picks the selected colour by comparing this row's id with the shared
                            // state.
                            it.background(
                                if (selectedId.value == item.id) {
                                    drawerItemConfiguration.backgroundSelectedColor
                                } else {
                                    drawerItemConfiguration.backgroundColor
                                }
                            )
                        }
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The layout receives the selected id as a plain Int read now and compares it with
                // item.id itself.
                DrawerItemLayout(
                    item = item,
                    textColor = drawerItemConfiguration.textColor,
                    textSelectedColor = drawerItemConfiguration.textSelectedColor,
                    changeImageColor = drawerItemConfiguration.changeImageColor,
                    selectionMode = drawerItemConfiguration.selectionMode,
                    selectedId = selectedId.value
                )
            }
            // Only Background mode adds a divider, one after every row including the last.
            if (drawerItemConfiguration.selectionMode == UISideSelectionMode.Background) {
                Divider()
            }
        }
    }
}
