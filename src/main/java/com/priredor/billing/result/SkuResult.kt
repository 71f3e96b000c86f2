/*
 * Pairs the billing state of a SKU details query with its details, which may be null.
 */
package com.priredor.billing.result

import com.priredor.billing.Billing
import com.priredor.billing.models.SkuDetails

data class SkuResult(val state: Billing.State, val data: List<SkuDetails>?)
