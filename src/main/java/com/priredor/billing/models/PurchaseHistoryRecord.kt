/*
 * One past purchase; originalJson and signature alone rebuild the library record.
 */
package com.priredor.billing.models

data class PurchaseHistoryRecord(
    val skus: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val developerPayload: String?,
    val originalJson: String,
    val signature: String
)
