/*
 * Starts a billing purchase flow for one product from the given activity, and does nothing when
 * the manager is null.
 */
package com.priredor.jtemplateapp.mvvm.main

import android.app.Activity
import com.priredor.billing.BillingProductManager
import com.priredor.billing.models.SkuDetails

internal suspend fun startPurchaseFlow(
    manager: BillingProductManager?,
    activity: Activity,
    skuDetails: SkuDetails
) {
    manager?.startPurchaseFlowAsync(activity, skuDetails)
}
