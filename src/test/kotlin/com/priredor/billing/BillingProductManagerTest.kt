package com.priredor.billing

import android.app.Activity
import android.os.Looper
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
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.priredor.billing.extensions.initBillingClient
import com.priredor.billing.result.QueryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The purchase state that the app reads at start: getPurchaseState's answers for each store reply.
 */
@RunWith(RobolectricTestRunner::class)
class BillingProductManagerTest {

    /** The flows run on the main thread: collect there, idling the looper until they end. */
    private fun <T> Flow<T>.collectAll(): List<T> {
        val items = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main).launch { toList(items) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return items
    }

    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.priredor.jtemplateapp","productId":"remove_ads",
           "purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":false}""",
        "signature"
    )

    @Test
    fun withoutAStoreThePurchaseStateIsAnError() {
        val billingManager = RuntimeEnvironment.getApplication().initBillingClient()
        shadowOf(Looper.getMainLooper()).idle()
        val manager: BillingProductManager? = billingManager.onServiceConnected.value
        assertNotNull(manager)

        val results = manager!!.getPurchaseState(Billing.SkuType.IN_APP).collectAll()

        assertEquals(QueryResult.Loading, results[0])
        assertEquals(Billing.State.SERVICE_DISCONNECTED, (results[1] as QueryResult.Error).state)
        assertEquals(2, results.size)
    }

    @Test
    fun noPurchaseIsAnEmptyError() {
        val results = BillingProductManager(StoreClient(emptyList())).getPurchaseState(Billing.SkuType.IN_APP).collectAll()

        assertEquals(listOf(QueryResult.Loading, QueryResult.Error(Billing.State.EMPTY, "Empty")), results)
    }

    @Test
    fun aPurchasedItemIsASuccessInStatePurchased() {
        val results = BillingProductManager(StoreClient(listOf(purchase(0)))).getPurchaseState(Billing.SkuType.IN_APP).collectAll()

        val purchases = (results.last() as QueryResult.Success).data
        assertEquals(listOf(Billing.PurchaseState.PURCHASED), purchases.map { it.purchaseState })
        assertEquals("token-1", purchases[0].purchaseToken)
    }

    @Test
    fun aPendingItemIsASuccessInStatePendingThatCanBeAcknowledged() {
        val client = StoreClient(listOf(purchase(4)))
        val manager = BillingProductManager(client)
        val results = manager.getPurchaseState(Billing.SkuType.IN_APP).collectAll()

        val pending = (results.last() as QueryResult.Success).data[0]
        assertEquals(Billing.PurchaseState.PENDING, pending.purchaseState)
        assertEquals(Billing.State.OK, runBlocking { manager.confirmPurchaseAsync(pending) })
        assertEquals(listOf("token-1"), client.acknowledged)
    }

    /** A connected store holding [purchases]: only the tests make the client answer paid. */
    private class StoreClient(private val purchases: List<Purchase>) : BillingClient() {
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
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = TODO()
        override fun queryPurchases(skuType: String): Purchase.PurchasesResult = TODO()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = TODO()
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(
            activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener
        ) = TODO()
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = TODO()
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = TODO()
        override fun startConnection(listener: BillingClientStateListener) = TODO()
    }
}
