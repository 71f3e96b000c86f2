/*
 * Wraps a Play Billing client so callers work with the app's own models instead of library types.
 * Most operations come in two forms: a suspend form that returns a state-plus-data result, and a
 * Flow form that emits Loading and then one Success or Error. Every method uses the one injected
 * client and never connects or closes it. Library response codes become Billing.State through
 * fromCode. In the Flow forms an OK code with no rows becomes an EMPTY error, while the suspend
 * forms pass OK with null or empty data straight through.
 */
package com.priredor.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.priredor.billing.Billing.State.Companion.fromCode
import com.priredor.billing.extensions.confirmPurchase
import com.priredor.billing.extensions.startPurchaseFlow
import com.priredor.billing.extensions.toBillingPurchase
import com.priredor.billing.extensions.toBillingSkuDetails
import com.priredor.billing.extensions.toPurchase
import com.priredor.billing.extensions.toPurchaseHistory
import com.priredor.billing.extensions.toSkuDetails
import com.priredor.billing.models.Purchase
import com.priredor.billing.models.PurchaseHistoryRecord
import com.priredor.billing.models.SkuDetails
import com.priredor.billing.result.PurchaseHistoryResult
import com.priredor.billing.result.PurchaseResult
import com.priredor.billing.result.QueryResult
import com.priredor.billing.result.SkuResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BillingProductManager(private val billingClient: BillingClient) {

    /**
     * 查询商品详细信息列表，用于购买
     */
    suspend fun getBillingItemsAsync(skuType: Billing.SkuType, skuList: Array<String>): SkuResult {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList.toList())
            .setType(skuType.type)
            .build()
        // Unlike the other queries, this call is not wrapped in Dispatchers.IO, so it runs in the
        // caller's coroutine context.
        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
        val state = fromCode(skuDetailsResult.billingResult.responseCode)

        // A null library list stays null in SkuResult, and an empty list gives empty data, so
        // callers must check both the state and the data.
        val data = skuDetailsResult.skuDetailsList?.map { it.toSkuDetails() }
        return SkuResult(state, data)

    }

    /**
     * 查询商品详细信息列表，用于购买
     */
    fun getBillingItems(
        skuType: Billing.SkuType,
        vararg skuList: String
    ): Flow<QueryResult<List<SkuDetails>>> =
        flow {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuList.toList())
                .setType(skuType.type)
                .build()
            // flowOn(Dispatchers.Main) makes this body run on Main, so only the query itself hops
            // to IO. Collectors see Loading before the query starts.
            emit(QueryResult.Loading)
            val skuDetailsResult = withContext(Dispatchers.IO) {
                billingClient.querySkuDetails(skuDetailsParams)
            }

            if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK code with a null or empty list is reported as Error(EMPTY, "Empty"), so a
                // Success here always carries at least one item.
                if (skuDetailsResult.skuDetailsList.isNullOrEmpty()) {
                    emit(QueryResult.Error(Billing.State.EMPTY, "Empty"))
                } else {
                    // The isNullOrEmpty check above rules out null, so the !! cannot fire here.
                    emit(QueryResult.Success(skuDetailsResult.skuDetailsList!!.map {
                        it.toSkuDetails()
                    }))
                }
            } else {
                // Any non-OK code, for example a network or user-cancel code, is translated by
                // fromCode. The library's debugMessage becomes the error text.
                val code = fromCode(skuDetailsResult.billingResult.responseCode)
                emit(QueryResult.Error(code, skuDetailsResult.billingResult.debugMessage))
            }
        }.flowOn(Dispatchers.Main)

    /**
     * 查询购买历史记录
     */
    fun queryPurchaseHistory(skuType: Billing.SkuType): Flow<QueryResult<List<PurchaseHistoryRecord>>> =
        flow {
            emit(QueryResult.Loading)

            val queryPurchaseHistoryResult = withContext(Dispatchers.IO) {
                billingClient.queryPurchaseHistory(skuType.type)
            }

            if (queryPurchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // This follows the same rule as getBillingItems: OK with no records becomes EMPTY
                // rather than an empty Success.
                if (queryPurchaseHistoryResult.purchaseHistoryRecordList.isNullOrEmpty()) {
                    emit(QueryResult.Error(Billing.State.EMPTY, "Empty"))
                } else {
                    val data =
                        queryPurchaseHistoryResult.purchaseHistoryRecordList!!.map {
                            it.toPurchaseHistory()
                        }
                    emit(QueryResult.Success(data))
                }

            } else {
                val code =
                    fromCode(queryPurchaseHistoryResult.billingResult.responseCode)
                emit(
                    QueryResult.Error(
                        code,
                        queryPurchaseHistoryResult.billingResult.debugMessage
                    )
                )
            }
        }.flowOn(Dispatchers.Main)

    /**
     * 查询购买历史记录
     */
    suspend fun queryPurchaseHistoryAsync(skuType: Billing.SkuType): PurchaseHistoryResult {
        val queryPurchaseHistoryResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(skuType.type)
        }
        // The state is taken from the code alone, so an OK code with a null record list yields OK
        // state with null data.
        val purchaseState =
            fromCode(queryPurchaseHistoryResult.billingResult.responseCode)

        val data =
            queryPurchaseHistoryResult.purchaseHistoryRecordList?.map {
                it.toPurchaseHistory()
            }
        return PurchaseHistoryResult(purchaseState, data)
    }

    /**
     * 查询谷歌服务订单记录
     */
    suspend fun getPurchaseStateAsync(
        skuType: Billing.SkuType,
        purchases: (List<Purchase>) -> Unit
    ): PurchaseResult {
        val queryPurchasesResult = withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(skuType.type) }
        val purchaseState = fromCode(queryPurchasesResult.billingResult.responseCode)
        // Here purchasesList is used without a null check, and an empty list yields empty data
        // under whatever state the code mapped to.
        val data = queryPurchasesResult.purchasesList.map { it.toPurchase() }
        return PurchaseResult(purchaseState, data)
    }

    /**
     * 查询谷歌服务订单记录
     */
    fun getPurchaseState(skuType: Billing.SkuType): Flow<QueryResult<List<Purchase>>> =
        flow {
            emit(QueryResult.Loading)
            val queryPurchasesResult = withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(skuType.type) }

            if (queryPurchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only emptiness is checked here because this result's purchasesList is accessed
                // as non-null.
                if (queryPurchasesResult.purchasesList.isEmpty()) {
                    emit(QueryResult.Error(Billing.State.EMPTY, "Empty"))
                } else {
                    emit(QueryResult.Success(queryPurchasesResult.purchasesList.map { it.toPurchase() }))
                }
            } else {
                val code = fromCode(queryPurchasesResult.billingResult.responseCode)
                emit(QueryResult.Error(code, queryPurchasesResult.billingResult.debugMessage))
            }
        }.flowOn(Dispatchers.Main)

    /**
     * 生成需要购买的订单对象信息
     */
    suspend fun startPurchaseFlowAsync(
        activity: Activity,
        skuDetails: SkuDetails
    ): Billing.State {

        // The startPurchaseFlow extension returns a nullable result. A null result is mapped by
        // passing -1 to fromCode.
        val result = activity.startPurchaseFlow(
            billingClient,
            skuDetails.toBillingSkuDetails()
        )
        return fromCode(result?.responseCode ?: -1)
    }

    /**
     * 生成需要购买的订单对象信息
     */
    fun startPurchaseFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ): Flow<Billing.State> = flow {
        // This flow has no Loading emission and no flowOn, so it runs in the collector's context
        // and emits exactly one state.
        val result = activity.startPurchaseFlow(
            billingClient,
            skuDetails.toBillingSkuDetails()
        )
        emit(fromCode(result?.responseCode ?: -1))
    }

    /**
     * 确认订单
     */
    suspend fun confirmPurchaseAsync(purchase: Purchase?): Billing.State {
        // A null purchase skips the conversion and is handed on as null.
        val billingPurchase =
            purchase?.let { it.toBillingPurchase() }
        // The BillingClient extension, not the member below; a null purchase is passed through
        // unchanged.
        return billingClient.confirmPurchase(billingPurchase)
    }


    /**
     * 确认订单
     */
    fun confirmPurchase(purchase: Purchase?): Flow<QueryResult<Billing.State>> = flow {
        emit(QueryResult.Loading)
        // This reuses the suspend form, so any state it returns, failure codes included, is
        // wrapped in Success. Nothing here emits Error.
        val state = confirmPurchaseAsync(purchase)
        emit(QueryResult.Success(state))
    }.flowOn(Dispatchers.Main)
}
