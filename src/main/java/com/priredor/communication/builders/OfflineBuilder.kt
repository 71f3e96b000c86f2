package com.priredor.communication.builders

import com.priredor.communication.annotations.CommunicationsMarker
import kotlinx.coroutines.flow.Flow

/**
 * The local side of a response: data read once (call) or observed (callFlow), never both; with
 * onlyLocalCall no network call is made.
 */
@CommunicationsMarker
class OfflineBuilder<T> {
    var call: (suspend () -> T?)? = null
    var callFlow: (() -> Flow<T?>)? = null
    var onlyLocalCall: Boolean = false
}
