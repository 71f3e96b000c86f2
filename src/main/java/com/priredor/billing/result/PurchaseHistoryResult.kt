/*
 * Pairs the billing state of a purchase history query with its records, which may be null.
 */
package com.priredor.billing.result

import com.priredor.billing.Billing
import com.priredor.billing.models.PurchaseHistoryRecord

data class PurchaseHistoryResult(val state: Billing.State, val data: List<PurchaseHistoryRecord>?)
