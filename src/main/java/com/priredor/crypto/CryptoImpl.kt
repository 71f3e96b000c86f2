package com.priredor.crypto

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.priredor.crypto.extensions.content
import com.priredor.crypto.types.EncryptMode
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class CryptoImpl(
    private val context: Context,
    private val builder: CryptoBuilder
) : Crypto {

    private val cipher: Cipher = Cipher.getInstance(builder.mode.transformation)
    private val keyByteArray: ByteArray = ByteArray(32)
    private val ivByteArray: ByteArray = ByteArray(16)

    /**
     * Encrypts a string
     *
     * @param plainText The plain text to be encrypted
     * @param key The key used for encryption
     * @param iv The initialisation vector used for encryption.
     * @return The encrypted text
     */
    private fun encryptPlainText(plainText: String, key: String, iv: String): String {
        return Base64.encodeToString(
            encryptDecrypt(
                plainText,
                sha256(key),
                EncryptMode.ENCRYPT,
                iv
            ), Base64.DEFAULT
        )
    }

    /**
     * Decrypts a cipher text
     *
     * @param cipherText The Cipher text
     * @param key The key used for decryption
     * @param iv The initialisation vector used for encryption.
     * @return The Decrypted text
     */
    private fun decryptCipherText(cipherText: String, key: String, iv: String): String {
        return String(
            encryptDecrypt(
                cipherText,
                sha256(key),
                EncryptMode.DECRYPT,
                iv
            )
        )
    }

    /**
     * Encrypts a string with randomly generated IV
     *
     * @param plainText The plain text to be encrypted
     * @param key The key used for encryption
     * @return The encrypted text
     */
    private fun encryptPlainTextWithRandomIV(plainText: String, key: String): String {
        return Base64.encodeToString(
            encryptDecrypt(
                generateRandomIV16() + plainText,
                sha256(key),
                EncryptMode.ENCRYPT,
                generateRandomIV16()
            ), Base64.DEFAULT
        )
    }

    /**
     * Decrypts a cipher text that was encrypted with a randomly generated IV
     *
     * @param cipherText The Cipher text
     * @param key The key used for decryption
     * @return The decrypted text
     */
    private fun decryptCipherTextWithRandomIV(cipherText: String, key: String): String {
        // Only the first block depends on the IV: it holds the 16 random prefix bytes, dropped
        // before the rest is read as text.
        return encryptDecrypt(
            cipherText,
            sha256(key),
            EncryptMode.DECRYPT,
            generateRandomIV16()
        ).let { String(it, 16, it.size - 16) }
    }

    override fun encrypt(plainText: String): String {
        return builder.iv?.let { encryptPlainText(plainText, builder.key, it) }
            ?: encryptPlainTextWithRandomIV(plainText, builder.key)
    }

    override fun decrypt(cipherText: String): String {
        return builder.iv?.let { decryptCipherText(cipherText, builder.key, it) }
            ?: decryptCipherTextWithRandomIV(cipherText, builder.key)
    }

    override fun encrypt(file: File): String {
        return encryptDecrypt(file, EncryptMode.ENCRYPT)
    }

    override fun decrypt(file: File): String {
        return encryptDecrypt(file, EncryptMode.DECRYPT)
    }

    override fun encryptFile(filename: String): String {
        return encrypt(context.assets.open(filename).use { it.readBytes().toString(Charsets.UTF_8) })
    }

    override fun decryptFile(filename: String): String {
        return decrypt(context.assets.open(filename).use { it.readBytes().toString(Charsets.UTF_8) })
    }

    override fun encryptAndSave(file: File, destination: File) {
        encrypt(file).toByteArray().let {
            val bos = BufferedOutputStream(FileOutputStream(destination))
            bos.write(it)
            bos.flush()
            bos.close()
        }
    }

    override fun <T> decryptToFileArray(clazz: Class<Array<T>>, filename: String): List<T> {
        return Gson().fromJson(
            decrypt(
                context.assets.open(filename).use { it.readBytes().toString(Charsets.UTF_8) }
            ),
            clazz
        ).asList()
    }

    override fun <T> decryptToFileModel(clazz: Class<T>, filename: String): T {
        return Gson().fromJson(
            decrypt(
                context.assets.open(filename).use { it.readBytes().toString(Charsets.UTF_8) }
            ),
            clazz
        )
    }

    /**
     * Generates a random 16-character hex IV
     *
     * @return A randomly generated 16-character IV
     */
    private fun generateRandomIV16(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val stringBuilder = StringBuilder()
        for (byte in bytes) {
            stringBuilder.append(String.format("%02x", byte))
        }
        return if (stringBuilder.toString().length < 16) {
            stringBuilder.toString()
        } else {
            stringBuilder.toString().substring(0, 16)
        }
    }

    /**
     * Hashes string using sha256
     *
     * @param text The String to be hashed
     * @param len The Length of the return hash
     * @return The hex-encoded hash, cut to [len] characters
     * @throws NoSuchAlgorithmException On hashing algorithm exception
     */
    private fun sha256(text: String, len: Int = 32): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(text.toByteArray())
        val byteData = digest.digest()
        val sb = StringBuilder()
        for (b in byteData) sb.append(String.format("%02x", b))
        return if (len > sb.toString().length) {
            sb.toString()
        } else {
            sb.toString().substring(0, len)
        }
    }

    /**
     * Encrypt or Decrypt a string
     *
     * @param inputText The text to encrypt or decrypt
     * @param encryptionKey The key used for encrypt or decrypt
     * @param mode How the [inputText] should be operated on
     * @param initVector The initialisation vector used for encryption
     * @return The encrypted or decrypted bytes
     * @throws Exception On Exception during encryption
     */
    private fun encryptDecrypt(
        inputText: String,
        encryptionKey: String,
        mode: EncryptMode,
        initVector: String
    ): ByteArray {
        if (encryptionKey.isEmpty()) {
            throw IllegalStateException("Key must not be empty!")
        }
        val keyLength = encryptionKey.toByteArray(Charsets.UTF_8).let {
            if (encryptionKey.toByteArray(Charsets.UTF_8).size > keyByteArray.size) {
                keyByteArray.size
            } else {
                it.size
            }
        }
        val ivLength = initVector.toByteArray(Charsets.UTF_8).let {
            if (initVector.toByteArray(Charsets.UTF_8).size > ivByteArray.size) {
                ivByteArray.size
            } else {
                it.size
            }
        }

        System.arraycopy(encryptionKey.toByteArray(Charsets.UTF_8), 0, keyByteArray, 0, keyLength)
        System.arraycopy(initVector.toByteArray(Charsets.UTF_8), 0, ivByteArray, 0, ivLength)
        val keySpec: SecretKeySpec = SecretKeySpec(keyByteArray, "AES")
        val ivSpec: IvParameterSpec = IvParameterSpec(ivByteArray)

        return if (mode == EncryptMode.ENCRYPT) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(inputText.toByteArray(Charsets.UTF_8))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(Base64.decode(inputText.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        }
    }

    /**
     * Encrypts or decrypts the content of a [File] and returns the resulting [String].
     *
     * @param file The [File] to encrypt or decrypt
     * @param mode How the input should be operated on
     * @return An encrypted or decrypted [String]
     */
    private fun encryptDecrypt(file: File, mode: EncryptMode): String {
        return when (mode) {
            EncryptMode.ENCRYPT -> {
                encrypt(file.content)
            }
            EncryptMode.DECRYPT -> {
                decrypt(file.content)
            }
        }
    }
}
