/*
 * Copies the state of each purchase result into _onPurchaseState.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.billing.result.PurchaseResult

internal inline fun MainViewModel.handlePurchaseUpdate(result: PurchaseResult) {
    _onPurchaseState.value = result.state
}
