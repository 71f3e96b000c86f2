/*
 * Routes a clicked Cell to the HomeViewModel details navigation for its subtype, with
 * goToCellDetails for any subtype not listed.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.Gear
import com.priredor.jtemplateapp.models.GearMain
import com.priredor.jtemplateapp.models.Pickup
import com.priredor.jtemplateapp.models.PickupMain

suspend fun HomeViewModel.onClickCell(cell: Cell) {
    // Branches are tested top to bottom, so if one listed type extends another, the earlier branch
    // wins.
    when (cell) {
        is Gear -> goToGearDetails(cell)
        is Pickup -> goToPickupDetails(cell)
        is GearMain -> goToGearMainDetails(cell)
        is PickupMain -> goToPickupMainDetails(cell)
        is Biome -> goToBiomeDetails(cell)
        else -> goToCellDetails(cell)
    }
}
