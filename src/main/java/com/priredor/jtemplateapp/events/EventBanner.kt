package com.priredor.jtemplateapp.events

import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBanner {

    /**
     * No replay or buffer: emit waits for every current subscriber, and values published with no
     * subscriber are lost.
     */
    private val bannerFlow = MutableSharedFlow<Dp>()

    /**
     * Publishes a [padding] to all subscribers
     */
    suspend fun publish(padding: Dp) {
        bannerFlow.emit(padding)
    }

    /**
     * Subscribes to a flow of emitted padding values as [SharedFlow]
     */
    fun subscribe(): SharedFlow<Dp> = bannerFlow.asSharedFlow()

}
