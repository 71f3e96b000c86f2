/*
 * A stand-in for the store's billing service, for runs and tests under Robolectric, where no store
 * can be reached: a shadow of the Play Billing client's BillingClient.Builder (named in
 * src/test/resources/robolectric.properties, so every run has it) whose build() hands back a
 * PlayStoreClient with the listener that the app set. The store answers an unpaid user: it
 * connects, holds no purchase, lists each product that the app asks for and that its data file
 * (stubs/playstore/products.json, Play's product JSON) lists, and the user cancels every purchase
 * flow.
 */
package stubs.playstore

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
import java.io.File
import org.json.JSONArray
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(BillingClient.Builder::class)
open class PlayStoreShadow {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    protected var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    open fun build(): BillingClient = PlayStoreClient(listener)
}

open class PlayStoreClient(protected val listener: PurchasesUpdatedListener?) : BillingClient() {
    private val productsFile = File("stubs/playstore/products.json")

    protected fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

    override fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())

    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val products = JSONArray(productsFile.readText())
        val listed = (0 until products.length()).map { products.getJSONObject(it) }
            .filter { it.getString("type") == params.skuType && it.getString("productId") in params.skusList }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), listed.map { SkuDetails(it.toString()) })
    }

    /** The flow opens, and the user cancels it: the store tells the app's listener so. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        return result(BillingResponseCode.OK)
    }

    // Nothing was bought, so there is nothing to acknowledge or consume.
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)

    // Not called by the app.
    override fun isReady(): Boolean = TODO()
    override fun getConnectionState(): Int = TODO()
    override fun isFeatureSupported(feature: String): BillingResult = TODO()
    override fun endConnection() = TODO()
    override fun queryPurchases(skuType: String): Purchase.PurchasesResult = TODO()
    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener
    ) = TODO()
}
