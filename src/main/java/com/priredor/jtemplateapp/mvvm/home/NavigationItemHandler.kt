/*
 * Handles a selected navigation item by storing its type, choosing the title and top-destination
 * flag from the TITLE_EXTRA state value, then starting to load exactly one list.
 */
package com.priredor.jtemplateapp.mvvm.home

import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.NavigationItem

internal class NavigationItemHandler(
    private val model: HomeViewModel,
    private val gearType: Int?,
    private val pickupType: Int?
) : suspend (NavigationItem?) -> Unit {
    override suspend fun invoke(item: NavigationItem?) {
        model.menuItemType = item?.type
        // A missing or empty TITLE_EXTRA falls back to the item's title, and only then is the
        // screen a top destination.
        model._title.value = if (model.stateHandle.get<CharSequence>("TITLE_EXTRA")
            .isNullOrEmpty()
        ) item?.title else model.stateHandle.get<String>("TITLE_EXTRA")
        model._topDestinationState.value = model.stateHandle.get<CharSequence>("TITLE_EXTRA")
            .isNullOrEmpty()

        // Null or negative means unset; gear wins over pickup, e.g. gearType -1 with pickupType 2
        // loads PickupType.values()[2], and with neither set cells load for the item type or GEAR.
        if (gearType != null && gearType >= 0) {
            model.getGear(GearType.values()[gearType])
        } else if (pickupType != null && pickupType >= 0) {
            model.getPickup(PickupType.values()[pickupType])
        } else {
            model.getCells(item?.type ?: MenuItemType.GEAR)
        }
    }
}
