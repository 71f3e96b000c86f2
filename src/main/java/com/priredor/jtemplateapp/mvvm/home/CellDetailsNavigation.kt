/*
 * Navigation builder step that hands the cell and the view model to CellDetailsParameters, which
 * turns them into route parameters.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Cell
import com.priredor.navigation_compose.builders.NavigationBuilder

class CellDetailsNavigation(private val cell: Cell, private val model: HomeViewModel) : (NavigationBuilder) -> Unit {
    override fun invoke(navigateTo: NavigationBuilder) {
        navigateTo.parameters(CellDetailsParameters(cell, model))
    }
}
