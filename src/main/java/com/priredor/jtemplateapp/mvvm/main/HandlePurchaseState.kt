package com.priredor.jtemplateapp.mvvm.main

import com.priredor.billing.Billing
import com.priredor.billing.BillingProductManager
import com.priredor.billing.models.Purchase
import com.priredor.billing.result.QueryResult

internal suspend inline fun MainViewModel.handlePurchaseState(
    result: QueryResult<List<Purchase>>,
    manager: BillingProductManager
) {
    // Loading and Empty leave the current purchase flags unchanged.
    when (result) {
        is QueryResult.Success -> {
            if (result.data.isEmpty()) {
                setUserPurchasedAndStopLoading(true)
            } else {
                // Only the first purchase is examined; any others are ignored.
                val purchase = result.data[0]
                if (purchase.purchaseState == Billing.PurchaseState.PURCHASED) {
                    setUserPurchasedAndStopLoading(false)
                } else {
                    // A first purchase not yet PURCHASED is confirmed before false is reported.
                    manager.confirmPurchaseAsync(purchase)
                    setUserPurchasedAndStopLoading(false)
                }
            }
        }
        is QueryResult.Loading, is QueryResult.Empty -> {
            // Ignore State
        }
        is QueryResult.Error -> {
            // Errors pass the extra true flag; the billing library answers EMPTY, an error, for a
            // store that holds no purchase, which is an unpaid user like an empty success.
            setUserPurchasedAndStopLoading(true, result.state != Billing.State.EMPTY)
        }
    }
}
