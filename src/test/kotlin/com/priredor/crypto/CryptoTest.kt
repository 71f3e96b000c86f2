/*
 * Round-trip tests for the crypto helper that initCrypto builds on the Robolectric application.
 * Text encrypted under a key decrypts back with that key, and another key never returns the plain
 * text. Two different IVs give different ciphertexts, and each decrypts with the same key and IV.
 */
package com.priredor.crypto

import com.priredor.crypto.extensions.initCrypto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CryptoTest {

    /**
     * Builds a new instance on each call, so the encrypting and decrypting sides share only the
     * key and IV passed here.
     */
    private fun crypto(key: String, iv: String? = null) =
        RuntimeEnvironment.getApplication().initCrypto { this.key = key; this.iv = iv }

    @Test
    fun encryptedTextDecryptsBackWithTheSameKey() {
        val plainText = """[{"id":1,"name":"Sample"}]"""
        val cipherText = crypto("YOUR_CRYPTO_KEY").encrypt(plainText)

        assertNotEquals(plainText, cipherText)
        assertEquals(plainText, crypto("YOUR_CRYPTO_KEY").decrypt(cipherText))
    }

    @Test
    fun aWrongKeyNeverGivesThePlainTextBack() {
        val plainText = """[{"id":1,"name":"Sample"}]"""
        val cipherText = crypto("YOUR_CRYPTO_KEY").encrypt(plainText)

        // AES fails on the padding, or (rarely) yields other bytes.
        val decrypted = runCatching { crypto("ANOTHER_KEY").decrypt(cipherText) }
        // getOrNull is null when decrypt threw, which also differs from the plain text.
        assertNotEquals(plainText, decrypted.getOrNull())
    }

    @Test
    fun theGivenIvIsTheOneThatEncrypts() {
        val plainText = """[{"id":1,"name":"Sample"}]"""
        val first = crypto("YOUR_CRYPTO_KEY", "0123456789abcdef").encrypt(plainText)
        val second = crypto("YOUR_CRYPTO_KEY", "fedcba9876543210").encrypt(plainText)

        assertNotEquals(first, second)
        assertEquals(plainText, crypto("YOUR_CRYPTO_KEY", "fedcba9876543210").decrypt(second))
    }
}
