/*
 * Collects the base URL and log level that communicationClient reads after running its block.
 */
package com.priredor.communication.builders

import com.priredor.communication.annotations.CommunicationsMarker
import com.priredor.communication.enums.LogLevel

@CommunicationsMarker
class ClientBuilder {
    /**
     * The URL stays empty until setBaseUrl is called, and logging stays None unless setLogLevel
     * picks another level.
     */
    internal var baseUrl: String = ""
    internal var logLevel: LogLevel = LogLevel.None

    /**
     * Every path is resolved against this URL.
     */
    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }
}
