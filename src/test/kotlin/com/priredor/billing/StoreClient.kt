package com.priredor.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import stubs.playstore.PlayStoreClient

/** A purchase of the remove-ads item in the given Play purchase state (0 purchased, 4 pending). */
fun purchase(state: Int) = Purchase(
    """{"orderId":"GPA.1","packageName":"com.priredor.jtemplateapp","productId":"remove_ads",
       "purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":false}""",
    "signature"
)

/**
 * The store stand-in holding [purchases]: only the tests make the client answer paid. A purchase
 * flow completes at once, reported to [listener].
 */
class StoreClient(
    private val purchases: List<Purchase>,
    listener: PurchasesUpdatedListener? = null
) : PlayStoreClient(listener) {
    val acknowledged = mutableListOf<String>()

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases)

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(0)))
        return result(BillingResponseCode.OK)
    }
}
