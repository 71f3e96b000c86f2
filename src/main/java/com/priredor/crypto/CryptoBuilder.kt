/*
 * Mutable crypto settings; the mode defaults to the full AES/CBC/PKCS5Padding transformation.
 */
package com.priredor.crypto

class CryptoBuilder {

    var mode: CipherTransformationMode = CipherTransformationMode.ALL

    var iv: String? = null

    var key: String = ""
}
