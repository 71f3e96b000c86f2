/*
 * Pairs an id with a three-state consent status.
 */
package com.priredor.advertisement.models

data class Consent(val id:Int, val status:Status) {

    enum class Status {
        NONE,
        TRUE,
        FALSE
    }
}
