/*
 * Exposes the billing connection and the latest purchase update as observable state flows.
 */
package com.priredor.billing

import com.priredor.billing.result.PurchaseResult
import kotlinx.coroutines.flow.StateFlow

interface BillingManager {
	val onServiceConnected: StateFlow<BillingProductManager>
	val purchaseUpdateState: StateFlow<PurchaseResult>
}
