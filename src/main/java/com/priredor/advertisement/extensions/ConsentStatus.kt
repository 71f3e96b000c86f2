/*
 * Converts a nullable consent status to a nullable Boolean or an Int code, and a nullable Boolean
 * back to a status.
 */
package com.priredor.advertisement.extensions

import com.priredor.advertisement.models.Consent

fun Consent.Status?.toBoolean(): Boolean? {
    return when (this) {
        Consent.Status.TRUE -> true
        Consent.Status.FALSE -> false
        else -> null
    }
}

/**
 * NONE, any other status and null all give -1, so TRUE is 1 and FALSE is 0.
 */
fun Consent.Status?.toInt(): Int {
    return when (this) {
        Consent.Status.TRUE -> 1
        Consent.Status.FALSE -> 0
        else -> -1
    }
}

fun Boolean?.toConsentStatus(): Consent.Status {
    return when (this) {
        true -> Consent.Status.TRUE
        false -> Consent.Status.FALSE
        else -> Consent.Status.NONE
    }
}
