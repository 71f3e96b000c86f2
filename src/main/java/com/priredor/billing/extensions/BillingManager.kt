/*
 * Creates a BillingManager from a context, applying the optional block to set its callbacks before
 * the client starts connecting.
 */
package com.priredor.billing.extensions

import android.content.Context
import com.priredor.billing.BillingManager
import com.priredor.billing.BillingManagerBuilder
import com.priredor.billing.BillingManagerImpl

fun Context.initBillingClient(builder: BillingManagerBuilder.() -> Unit = {}): BillingManager =
	BillingManagerImpl(this, BillingManagerBuilder().apply(builder))
