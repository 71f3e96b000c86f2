/*
 * Streams in-app purchase state to handlePurchaseState; with no manager or flow, loading stops
 * with the empty-list flag.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.billing.Billing
import com.priredor.billing.BillingProductManager
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MainViewModel.observePurchaseState(
    manager: BillingProductManager?
) {
    val data = manager?.getPurchaseState(Billing.SkuType.IN_APP)
    // Checking manager lets it smart-cast to non-null for handlePurchaseState.
    if (manager != null && data != null)
        data.collectLatest { handlePurchaseState(it, manager) }
    else
        setUserPurchasedAndStopLoading(true)
}
