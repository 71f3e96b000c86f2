/*
 * Forwards purchase updates to the view model while ads are shown, and returns at once otherwise.
 */
package com.priredor.jtemplateapp.mvvm.main

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPurchaseUpdates(
    viewModel: MainViewModel,
    showAds: Boolean
) {
    if (showAds) {
        // collectLatest cancels an unfinished handlePurchaseUpdate call when a newer update
        // arrives.
        viewModel.billingManager.purchaseUpdateState
            .collectLatest { viewModel.handlePurchaseUpdate(it) }
    }
}
