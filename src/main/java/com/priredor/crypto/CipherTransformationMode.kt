package com.priredor.crypto

/**
 * AES, CBC and PKCS5_PADDING each hold one part; ALL joins all three with slashes.
 */
enum class CipherTransformationMode(internal val transformation: String) {

    AES("AES"),

    CBC("CBC"),

    PKCS5_PADDING("PKCS5Padding"),

    /**
     * Full transformation combining algorithm, mode and padding.
     */
    ALL("AES/CBC/PKCS5Padding"),
}
