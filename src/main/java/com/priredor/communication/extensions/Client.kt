package com.priredor.communication.extensions

import com.priredor.communication.builders.ClientBuilder
import com.priredor.communication.client.Client
import com.priredor.communication.client.CommunicationClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sets up the client with the block's base URL and log level and returns it.
 */
fun communicationClient(builder: ClientBuilder.() -> Unit): Client {
    val settings = ClientBuilder().apply(builder)
    CommunicationClient.baseUrl = settings.baseUrl
    CommunicationClient.okHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(settings.logLevel.level))
        .build()
    return CommunicationClient
}
