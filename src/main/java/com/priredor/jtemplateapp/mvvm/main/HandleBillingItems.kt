/*
 * Turns a product-details query result into the single item offered for purchase.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.billing.models.SkuDetails
import com.priredor.billing.result.QueryResult

internal inline fun MainViewModel.handleBillingItems(result: QueryResult<List<SkuDetails>>) {
    when (result) {
        is QueryResult.Success -> {
            // Only the first product is kept; an empty success leaves the previous item unchanged,
            // while an error clears it.
            if (result.data.isNotEmpty()) _itemToPurchase.value = result.data[0]
        }
        is QueryResult.Loading, is QueryResult.Empty -> {
            // Ignore State
        }
        is QueryResult.Error -> {
            _itemToPurchase.value = null
        }
    }
}
