/*
 * Declares one entry point turning a RequestBuilder lambda into a CommunicationRequest.
 */
package com.priredor.communication.client

import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.request.RequestBuilder

interface Client {
    fun call(builder: RequestBuilder.() -> Unit = {}): CommunicationRequest
}
