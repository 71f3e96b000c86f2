/*
 * When ads are shown, reloads purchasable items on each service connection, cancelling the
 * previous load.
 */
package com.priredor.jtemplateapp.mvvm.main

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MainViewModel.observeBillingItems(showAds: Boolean) {
    if (showAds) {
        billingManager.onServiceConnected.collectLatest { collectBillingItems(it) }
    }
}
