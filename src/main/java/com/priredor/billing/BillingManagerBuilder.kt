/*
 * Holds optional callbacks for connection and errors. Both stay null until set, and setting one
 * again replaces it.
 */
package com.priredor.billing

class BillingManagerBuilder internal constructor() {
	internal var onError: (() -> Unit)? = null
	internal var onConnected: ((Billing.State) -> Unit)? = null

	fun onError(error: () -> Unit) {
		onError = error
	}

	fun onConnected(connected: (Billing.State) -> Unit) {
		onConnected = connected
	}
}
