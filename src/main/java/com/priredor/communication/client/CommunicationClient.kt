package com.priredor.communication.client

import com.priredor.communication.calls.Call
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.request.RequestBuilder
import okhttp3.OkHttpClient

/**
 * The client that communicationClient sets up. Requests read its base URL (urlWithPath) and run on
 * its OkHttp client (apiCall), so the last set-up serves every request.
 */
internal object CommunicationClient : Client {
    var baseUrl: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()

    override fun call(builder: RequestBuilder.() -> Unit): CommunicationRequest = Call().request(builder)
}
