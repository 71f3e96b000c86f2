/*
 * Pairs a possibly null purchase list with one query's Billing.State.
 */
package com.priredor.billing.models

import com.priredor.billing.Billing

data class BillingResult(
    val purchases: List<Purchase>?,
    val state: Billing.State
)
