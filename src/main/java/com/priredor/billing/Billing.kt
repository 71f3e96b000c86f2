/*
 * Groups billing constants and enums: reserved test product IDs, product types, purchase states,
 * and a State enum that maps billing library response codes to named values.
 */
package com.priredor.billing

import com.android.billingclient.api.BillingClient

object Billing {

	const val TEST_PURCHASE_SUCCESS = "android.test.purchased"
	const val TEST_PURCHASE_CANCELED = "android.test.canceled"
	const val TEST_PURCHASE_REFUNDED = "android.test.refunded"
	const val TEST_PURCHASE_UNAVAILABLE = "android.test.item_unavailable"

	private const val TEST_PURCHASE_PREFIX = "android.test"

	/**
	 * Each entry carries the product-type string the billing library expects.
	 */
	enum class SkuType(internal val type: String) {
		IN_APP("inapp"), SUBS("subs")
	}

	enum class PurchaseState {
		UNSPECIFIED_STATE,
		PURCHASED,
		PENDING
	}

	/**
	 * Codes come from BillingClient.BillingResponseCode, so fromCode can turn a library response
	 * code into a State.
	 */
	enum class State(val code: Int) {
		SERVICE_TIMEOUT(BillingClient.BillingResponseCode.SERVICE_TIMEOUT),
		SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
		OK(BillingClient.BillingResponseCode.OK),
		USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED),
		SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE),
		BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
		ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
		DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR),
		ERROR(BillingClient.BillingResponseCode.ERROR),
		ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED),
		ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED),

		// Initial state before any purchase update has been received
		EMPTY(1234567);

		companion object {
			/**
			 * Returns the first entry whose code matches. An unmatched code makes first throw
			 * NoSuchElementException rather than return null.
			 */
			internal fun fromCode(code: Int): State = values().first { it.code == code }
		}
	}
}
