package com.priredor.billing.models

import com.priredor.billing.Billing

/**
 * Product Details
 */
data class SkuDetails(
    val sku: String,
    val type: Billing.SkuType,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val originalPrice: String,
    val originalPriceAmountMicros: Long,
    val title: String,
    val description: String?,
    val subscriptionPeriod: String?,
    val freeTrialPeriod: String?,
    val introductoryPrice: String?,
    val introductoryPriceAmountMicros: Long?,
    val introductoryPricePeriod: String?,
    val introductoryPriceCycles: Int?,
    val iconUrl: String?,
    val packageName: String,
    val offerId: String?,
    val offerType: Int?,
    val originalJson: String
) {
}
