package com.priredor.crypto

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Contract for encryption and decryption operations.
 */
interface Crypto {

    /**
     * Encrypts the given [plainText] using the initialization vector (IV) set in the implementation.
     *
     * @param plainText The text to be encrypted.
     * @return The encrypted text.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * decrypt(String) is meant to reverse this output; both rely on the same implementation IV.
     */
    fun encrypt(plainText: String): String

    /**
     * Encrypts the given [file] using the initialization vector (IV) set in the implementation.
     *
     * @param file The file to be encrypted.
     * @return The encrypted text.
     */
    @Throws(
        FileNotFoundException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Returns the encrypted result rather than writing it anywhere; a missing file raises
     * FileNotFoundException.
     */
    fun encrypt(file: File): String

    /**
     * Decrypts the given [cipherText] using the initialization vector (IV) set in the implementation.
     *
     * @param cipherText The encrypted text to be decrypted.
     * @return The decrypted text as a plain string.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decrypt(cipherText: String): String

    /**
     * Decrypts the given [file] using the initialization vector (IV) set in the implementation.
     *
     * @param file The encrypted file to be decrypted.
     * @return The decrypted text as a plain string.
     */
    @Throws(
        FileNotFoundException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * The file must hold encrypted content; wrong key, IV or corrupt data surfaces as
     * BadPaddingException or similar.
     */
    fun decrypt(file: File): String

    /**
     * Encrypts the [file] and saves it to the [destination] file.
     *
     * @param file The file to be encrypted and saved.
     * @param destination Where to save the encrypted [file].
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Nothing is returned; the only output is what lands in destination, and IOException covers
     * failures while reading or writing.
     */
    fun encryptAndSave(file: File, destination: File)

    /**
     * Encrypts the contents of a file using the initialization vector (IV) set in the implementation.
     *
     * @param filename Name of the file to be encrypted.
     * @return The encrypted text.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Takes a name, not a File, so the implementation decides how the name resolves to a location.
     */
    fun encryptFile(filename: String): String

    /**
     * Decrypts the contents of a file using the initialization vector (IV) set in the implementation.
     *
     * @param filename Name of the file containing encrypted text to be decrypted.
     * @return The decrypted text as a plain string.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Counterpart of encryptFile: reads by name and returns plain text.
     */
    fun decryptFile(filename: String): String

    /**
     * Decrypts the data inside the file and maps it to an array of data types specified by [clazz].
     */
    fun <T> decryptToFileArray(
        clazz: Class<Array<T>>,
        filename: String
    ): List<T>

    /**
     * Decrypts the data inside the file and maps it to the data type specified by [clazz].
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Declares the same checked exceptions as decryptFile, so Java callers must handle them;
     * decryptToFileArray declares none.
     */
    fun <T> decryptToFileModel(
        clazz: Class<T>,
        filename: String
    ): T
}
