/*
 * Builds a Crypto from a Context and turns decrypted text into Gson-parsed objects. Each decrypt
 * helper reads cipher text from a string, a File or an app asset, passes it to decrypt, then
 * parses the plain text as JSON using a TypeToken of the reified type.
 */
package com.priredor.crypto.extensions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priredor.crypto.Crypto
import com.priredor.crypto.CryptoBuilder
import com.priredor.crypto.CryptoImpl
import java.io.File
import java.io.FileInputStream

/**
 * The lambda configures a fresh CryptoBuilder before CryptoImpl receives it with this Context.
 */
fun Context.initCrypto(builder: CryptoBuilder.() -> Unit): Crypto
		= CryptoImpl(this, CryptoBuilder().apply { builder.invoke(this) } )

/**
 * Reads the whole file into memory, decoded with the platform default charset.
 */
val File.content: String
		get() = FileInputStream(this).use { String(it.readBytes()) }

/**
 * Parses into Array<T>, then wraps it as a List view backed by that array.
 */
inline fun <reified T> Crypto.decryptToArray(cipherText: String): List<T>
		= Gson().fromJson<Array<T>>(decrypt(cipherText), object : TypeToken<Array<T>>() {}.type).asList()
inline fun <reified T> Crypto.decryptToModel(cipherText: String): T
		= Gson().fromJson(decrypt(cipherText), object : TypeToken<T>() {}.type)

inline fun <reified T> Crypto.decryptToArray(file: File): List<T>
		= Gson().fromJson<Array<T>>(decrypt(file.content), object : TypeToken<Array<T>>() {}.type).asList()
inline fun <reified T> Crypto.decryptToModel(file: File): T
		= Gson().fromJson(decrypt(file.content), object : TypeToken<T>() {}.type)

inline fun <reified T> Crypto.decryptFileToArray(context: Context, filename: String): List<T> {
	// The use block closes the asset stream after reading.
	val fileContent = context.assets.open(filename).use { String(it.readBytes()) }
	return Gson()
			.fromJson<Array<T>>(decrypt(fileContent), object : TypeToken<Array<T>>() {}.type).asList()
}

inline fun <reified T> Crypto.decryptFileToModel(context: Context, filename: String): T {
	val fileContent = context.assets.open(filename).use { String(it.readBytes()) }
	return Gson()
			.fromJson(decrypt(fileContent), object : TypeToken<T>() {}.type)
}
