/*
 * String constants, each holding its own name as its value, so any code that passes or reads an
 * extra can share a single key.
 */
package com.priredor.jtemplateapp.util

object ParameterExtraConstants {
    const val TITLE_EXTRA = "TITLE_EXTRA"
    const val PICKUP_TYPE = "PICKUP_TYPE"
    const val PICKUP_ID_DETAILS = "PICKUP_ID_DETAILS"
    const val GEAR_ID_DETAILS = "GEAR_ID_DETAILS"
    const val CELL_ID_DETAILS = "CELL_ID_DETAILS"
    const val CELL_TYPE_DETAILS = "CELL_TYPE_DETAILS"
    const val GEAR_TYPE = "GEAR_TYPE"
    const val SHOULD_SHOW_REQUEST_FOCUS = "SHOULD_SHOW_REQUEST_FOCUS"
}
