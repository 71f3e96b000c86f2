/*
 * Starts a billing client connection on construction and turns its callbacks into state. Finished
 * setup publishes a BillingProductManager and reports the mapped code to onConnected. A disconnect
 * clears that manager and calls onError. Each purchase update replaces the stored state and
 * purchases.
 */
package com.priredor.billing

import android.content.Context
import com.priredor.billing.extensions.initBillingClient
import com.priredor.billing.extensions.toPurchase
import com.priredor.billing.extensions.toPurchaseState
import com.priredor.billing.result.PurchaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BillingManagerImpl internal constructor(context: Context, private val builder: BillingManagerBuilder) : BillingManager {

	private val _purchaseUpdateState = MutableStateFlow(PurchaseResult(Billing.State.EMPTY, null))
	override val purchaseUpdateState = _purchaseUpdateState as StateFlow<PurchaseResult>

	private val _onServiceConnected = MutableStateFlow<BillingProductManager?>(null)
	/**
	 * The value is null until setup finishes, and it becomes null again after a disconnect.
	 */
	override val onServiceConnected = _onServiceConnected as StateFlow<BillingProductManager>

	private val billingClient = context.initBillingClient({ result, client ->
		_onServiceConnected.value = BillingProductManager(client)
		// Throws NoSuchElementException if the response code matches no State entry.
		builder.onConnected?.invoke(Billing.State.values().first { it.code == result.responseCode })
	}, {
		_onServiceConnected.value = null
		builder.onError?.invoke()
	}, { result, purchases ->
		_purchaseUpdateState.value = _purchaseUpdateState.value.copy(result.toPurchaseState(), purchases?.map { it.toPurchase() })
	})
}
