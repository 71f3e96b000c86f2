/*
 * Queries the billing manager for one fixed in-app product and hands each result to
 * handleBillingItems; with no manager, the purchasable item is cleared.
 */
package com.priredor.jtemplateapp.mvvm.main

import com.priredor.billing.Billing
import com.priredor.billing.BillingProductManager
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MainViewModel.collectBillingItems(
    manager: BillingProductManager?
) {
    val data = manager?.getBillingItems(Billing.SkuType.IN_APP, "dead_cells_remove_ads")
    if (data != null)
        data.collectLatest { handleBillingItems(it) }
    else
        _itemToPurchase.value = null
}
