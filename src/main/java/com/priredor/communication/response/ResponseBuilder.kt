/*
 * Stores optional callbacks: a local offline step, a handler that receives the network result T,
 * and a post-call hook. Each setter replaces the earlier value. The shown code only stores them
 * and never runs them.
 */
package com.priredor.communication.response

import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.builders.OfflineBuilder

@CommunicationsMarker
class ResponseBuilder<T> {

    @PublishedApi internal var offlineBuilder: OfflineBuilder<T>? = null

    @PublishedApi internal var onNetworkSuccess: (suspend (T) -> Unit)? = null

    @PublishedApi internal var post: (suspend () -> Unit)? = null

    /*
     * define what action to execute locally
     */
    fun local(builder: (OfflineBuilder<T>) -> Unit) {
        // Assigned only after the configuring block returns, so a block that throws leaves the
        // earlier offlineBuilder in place.
        val offline = OfflineBuilder<T>()
        builder(offline)
        offlineBuilder = offline
    }

    fun onNetworkSuccess(onSuccess: suspend (T) -> Unit) {
        this.onNetworkSuccess = onSuccess
    }

    fun postCall(post: suspend () -> Unit) {
        this.post = post
    }

}
