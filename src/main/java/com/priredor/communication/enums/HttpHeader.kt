package com.priredor.communication.enums

/**
 * A header name; the known names are constants, any other name is a new instance.
 */
data class HttpHeader(val header: String) {

    companion object {
        val AUTHORIZATION = HttpHeader("Authorization")
        val ACCEPT_LANGUAGE = HttpHeader("Accept-Language")

        /**
         * The known header of this name, whatever its case, or null.
         */
        fun find(header: String): HttpHeader? =
            listOf(AUTHORIZATION, ACCEPT_LANGUAGE).firstOrNull { it.header.equals(header, ignoreCase = true) }
    }
}
