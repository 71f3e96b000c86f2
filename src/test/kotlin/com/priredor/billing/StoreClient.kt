package com.priredor.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/** A purchase of the remove-ads item in the given Play purchase state (0 purchased, 4 pending). */
fun purchase(state: Int) = Purchase(
    """{"orderId":"GPA.1","packageName":"com.priredor.jtemplateapp","productId":"remove_ads",
       "purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":false}""",
    "signature"
)

/**
 * A connected store holding [purchases]: only the tests make the client answer paid. It lists
 * each item asked for at 0.99, and a purchase flow completes at once, reported to [listener].
 */
class StoreClient(
    private val purchases: List<Purchase>,
    private val listener: PurchasesUpdatedListener? = null
) : BillingClient() {
    val acknowledged = mutableListOf<String>()
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, purchases)

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(ok)
    }

    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isFeatureSupported(feature: String) = ok
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(ok, listOf(purchase(0)))
        return ok
    }
    override fun queryPurchases(skuType: String): Purchase.PurchasesResult = TODO()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = TODO()
    override fun endConnection() = Unit
    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener
    ) = TODO()
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = TODO()
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok, params.skusList.map {
            SkuDetails("""{"productId":"$it","type":"inapp","price":"0.99","price_amount_micros":990000,
                "price_currency_code":"USD","title":"Remove ads","description":"No more ads."}""")
        })
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
}
