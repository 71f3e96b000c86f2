/*
 * Tests BillingProductManager.getPurchaseState against two kinds of store. One is the store that
 * initBillingClient connects to, which holds no purchase. The others are StoreClient instances
 * holding a purchased or a pending item. Each flow is drained by collectAll, which pumps the
 * Robolectric main looper while collecting. The pending case also confirms the purchase and checks
 * that its token reached the client's acknowledge call.
 */
package com.priredor.billing

import android.os.Looper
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
        // toList appends into this list as values arrive, and the list is returned once the job
        // ends.
        val items = mutableListOf<T>()
        // The job is launched on Dispatchers.Main, which Robolectric runs on the main looper. It
        // advances only when the loop below idles that looper.
        val job = CoroutineScope(Dispatchers.Main).launch { toList(items) }
        // Each pass runs the queued main-thread work. The short sleep leaves time for work from
        // other threads to post back before the next check.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return items
    }

    @Test
    fun noPurchaseIsAnEmptyError() {
        // The app's billing manager, connected to the store stand-in that every run has.
        val billingManager = RuntimeEnvironment.getApplication().initBillingClient()
        // Idling lets the connection callback run before onServiceConnected is read.
        shadowOf(Looper.getMainLooper()).idle()
        val manager: BillingProductManager? = billingManager.onServiceConnected.value
        assertNotNull(manager)

        val results = manager!!.getPurchaseState(Billing.SkuType.IN_APP).collectAll()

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
        // runBlocking is needed because confirmPurchaseAsync suspends. StoreClient answers the
        // acknowledge with OK.
        assertEquals(Billing.State.OK, runBlocking { manager.confirmPurchaseAsync(pending) })
        assertEquals(listOf("token-1"), client.acknowledged)
    }
}
