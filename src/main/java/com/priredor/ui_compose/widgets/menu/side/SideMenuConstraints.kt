/*
 * Supplies constraint blocks for the side menu's lower sections: the bottom entries are pinned to
 * the parent's bottom, and the social block stacks directly above them.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionName")
internal class SideMenuSocialConstraint(
    private val sideBottoms: List<UISideBottom>,
    private val bottomScreen: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * With no bottom entries, the social block drops to the parent's bottom instead.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(
            if (sideBottoms.isNotEmpty()) {
                bottomScreen.top
            } else {
                constrainScope.parent.bottom
            }
        )
    }
}

/**
 * Pins the block of bottom entries to the parent's bottom edge.
 */
internal object SideMenuBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
