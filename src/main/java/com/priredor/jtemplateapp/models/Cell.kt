package com.priredor.jtemplateapp.models

/**
 * An item of the catalogue: the lists, cards and details screens read these four members of every
 * model that they show.
 */
interface Cell {
    val id: Long
    val name: String
    val imageName: String?
    val description: String?
}
