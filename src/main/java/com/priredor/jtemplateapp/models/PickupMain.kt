/*
 * Cell extended with nullable location, pickupId and sources.
 */
package com.priredor.jtemplateapp.models

interface PickupMain : Cell {
    val location: String?
    val pickupId: Int?
    val sources: List<String>?

}
