/*
 * One purchase copied from the library; toPurchase always leaves skuType null, and originalJson
 * with signature rebuild the library object.
 */
package com.priredor.billing.models

import com.priredor.billing.Billing

data class Purchase(
    val orderId: String,
    val packageName: String,
    val skus: List<String>?,
    val purchaseTime: Long?,
    val purchaseToken: String,
    val purchaseState: Billing.PurchaseState,
    val developerPayload: String?,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val signature: String,
    val originalJson: String,
    val skuType: Billing.SkuType?
)
