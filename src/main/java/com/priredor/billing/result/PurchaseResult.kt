package com.priredor.billing.result

import com.priredor.billing.Billing
import com.priredor.billing.models.Purchase

/**
 * The state of a purchase query or update, with its purchases (null when none came with it).
 */
data class PurchaseResult(val state: Billing.State, val purchases: List<Purchase>?)
