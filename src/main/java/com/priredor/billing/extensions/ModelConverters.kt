/*
 * Converts between the Play Billing library's SkuDetails, Purchase, PurchaseHistoryRecord and
 * PurchasesResult types and this package's own models. Library-to-model conversions copy each
 * property into a local and pass them in order to the model constructor, mapping type strings and
 * state integers onto Billing enums. Model-to-library conversions rebuild the library object from
 * originalJson, plus the signature where needed, so only what that JSON holds survives the round
 * trip.
 */
package com.priredor.billing.extensions

import com.android.billingclient.api.Purchase.PurchasesResult
import com.priredor.billing.Billing
import com.priredor.billing.models.SkuDetails
import org.json.JSONException
import com.android.billingclient.api.Purchase as BillingPurchase
import com.android.billingclient.api.PurchaseHistoryRecord as BillingPurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails as BillingSkuDetails
import com.priredor.billing.models.BillingResult as JBillingResult
import com.priredor.billing.models.Purchase as JPurchase
import com.priredor.billing.models.PurchaseHistoryRecord as JPurchaseHistoryRecord

fun BillingSkuDetails.toSkuDetails(): SkuDetails = run {
    val sku = sku
    // Matches on the SkuType's type string; first throws NoSuchElementException if no constant
    // matches, so an unknown product type fails the whole conversion.
    val type = Billing.SkuType.values().first { it.type == type }
    val price = price
    val priceAmountMicros = priceAmountMicros
    val priceCurrencyCode = priceCurrencyCode
    val originalPrice = originalPrice
    val originalPriceAmountMicros = originalPriceAmountMicros
    val title = title
    val description = description
    val subscriptionPeriod = subscriptionPeriod
    val freeTrialPeriod = freeTrialPeriod
    val introductoryPrice = introductoryPrice
    val introductoryPriceAmountMicros = introductoryPriceAmountMicros
    val introductoryPricePeriod = introductoryPricePeriod
    val introductoryPriceCycles = introductoryPriceCycles
    val iconUrl = iconUrl
    // Internal values of the billing library's SkuDetails, copied as they are
    val packageName = zzc()
    val offerId = zzb()
    val offerType = zza()
    val originalJson = originalJson
    // Arguments are positional, so their order must match the SkuDetails constructor exactly.
    SkuDetails(
        sku, type, price, priceAmountMicros,
        priceCurrencyCode, originalPrice,
        originalPriceAmountMicros, title,
        description, subscriptionPeriod,
        freeTrialPeriod, introductoryPrice,
        introductoryPriceAmountMicros,
        introductoryPricePeriod,
        introductoryPriceCycles, iconUrl,
        packageName, offerId,
        offerType,
        originalJson
    )
}

/**
 * The library constructor parses the JSON string, so every other field of this model is ignored
 * when converting back.
 */
fun SkuDetails.toBillingSkuDetails(): BillingSkuDetails = BillingSkuDetails(originalJson)

fun BillingPurchase.toPurchase(): JPurchase = run {
    val orderId = orderId
    val packageName = packageName
    val skus = skus
    val purchaseTime = purchaseTime
    val purchaseToken = purchaseToken
    // Indexes by declaration order: an integer state of 1 picks the second PurchaseState constant,
    // and a value outside the array throws.
    val purchaseState = Billing.PurchaseState.values()[purchaseState]
    val developerPayload = developerPayload
    val isAcknowledged = isAcknowledged
    val isAutoRenewing = isAutoRenewing
    val signature = signature
    val originalJson = originalJson
    // The trailing null is skuType, which a library Purchase does not supply.
    JPurchase(
        orderId, packageName, skus,
        purchaseTime, purchaseToken,
        purchaseState, developerPayload,
        isAcknowledged, isAutoRenewing,
        signature, originalJson, null
    )
}

fun JPurchase.toBillingPurchase(): BillingPurchase = BillingPurchase(originalJson, signature)

fun BillingPurchaseHistoryRecord.toPurchaseHistory(): JPurchaseHistoryRecord = run {
    val skus = skus
    val purchaseTime = purchaseTime
    val purchaseToken = purchaseToken
    val developerPayload = developerPayload
    val originalJson = originalJson
    val signature = signature
    JPurchaseHistoryRecord(
        skus,
        purchaseTime,
        purchaseToken,
        developerPayload,
        originalJson,
        signature
    )
}

@Throws(JSONException::class)
fun JPurchaseHistoryRecord.toBillingPurchaseHistory(): BillingPurchaseHistoryRecord =
    BillingPurchaseHistoryRecord(originalJson, signature)


fun PurchasesResult.toJBillingResult(): JBillingResult = run {
    // A null purchasesList stays null rather than becoming an empty list.
    val purchases = purchasesList?.map { it.toPurchase() }
    val state = Billing.State.fromCode(billingResult.responseCode)
    JBillingResult(purchases, state)
}
