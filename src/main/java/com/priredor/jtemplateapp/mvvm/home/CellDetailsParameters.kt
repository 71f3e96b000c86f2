/*
 * Builds the cell details route parameters from the cell id and the view model's current menu item
 * type.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Cell
import com.priredor.navigation_compose.builders.ParameterBuilder

class CellDetailsParameters(private val cell: Cell, private val model: HomeViewModel) : (ParameterBuilder) -> Unit {
    override fun invoke(parameters: ParameterBuilder) {
        parameters.parameter("CELL_ID_DETAILS" to cell.id)
        // The ordinal is null when menuItemType is unset, so this parameter is marked optional.
        parameters.parameter("CELL_TYPE_DETAILS" to model.menuItemType?.ordinal, CellDetailsOptionalParameter)
    }
}
