/*
 * Wraps the Play Billing client. It builds and connects a client with the given callbacks,
 * acknowledges purchases, consumes by token, launches the purchase flow for a product, and maps
 * response codes to Billing.State. Acknowledgement suspends and runs on Dispatchers.IO, while
 * consumption reports its result through a callback.
 */
package com.priredor.billing.extensions

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import com.priredor.billing.Billing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.initBillingClient(
	onServiceConnected: (BillingResult, BillingClient) -> Unit,
	onServiceDisconnected: () -> Unit,
	purchaseListener: PurchasesUpdatedListener
): BillingClient {
	// Pending purchases are enabled on the builder, and the connection starts as soon as the
	// client is built. Setup and disconnect callbacks therefore arrive asynchronously, after this
	// returns.
	return BillingClient.newBuilder(this).apply { enablePendingPurchases() }.setListener(purchaseListener).build().apply {
		startConnection(object : BillingClientStateListener {
			override fun onBillingSetupFinished(billing: BillingResult) {
				// this@apply is the client being built, handed to the caller's callback.
				onServiceConnected(billing, this@apply)
			}

			override fun onBillingServiceDisconnected() {
				onServiceDisconnected()
			}
		})
	}
}

/**
 * A null purchase yields ERROR, and an already acknowledged one yields ITEM_ALREADY_OWNED.
 * Otherwise the acknowledgement's response code decides the state.
 */
suspend fun BillingClient.confirmPurchase(purchase: Purchase?): Billing.State {
	return purchase?.let {
		when (purchase.isAcknowledged) {
			true -> Billing.State.ITEM_ALREADY_OWNED
			false -> confirmNonConsumable(purchase.purchaseToken)
		}
	} ?: Billing.State.ERROR
}

private suspend fun BillingClient.confirmNonConsumable(purchaseToken: String): Billing.State {
	val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
	val result = withContext(Dispatchers.IO) { acknowledgePurchase(acknowledgePurchaseParams) }
	// An unknown response code makes fromCode throw.
	return Billing.State.fromCode(result.responseCode)
}

private fun BillingClient.confirmConsumable(purchaseToken: String, onResult: (BillingResult) -> Unit) {
	val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
	consumeAsync(params) { billing, _ -> onResult(billing) }
}

/**
 * Returns null without launching anything when no client is given.
 */
fun Activity.startPurchaseFlow(billingClient: BillingClient?, skuDetails: SkuDetails): BillingResult? {
	val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
	return billingClient?.launchBillingFlow(this, params)
}

fun BillingResult.toPurchaseState(): Billing.State = Billing.State.fromCode(responseCode)
