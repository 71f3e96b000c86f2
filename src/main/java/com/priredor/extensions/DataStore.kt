/*
 * Stores and reads typed values in one Preferences DataStore attached to Context, keyed by plain
 * strings. Writes go through writeDataStore, which opens an edit transaction and lets put choose
 * the typed key from the runtime class of the value. Reads map the data Flow through get, which
 * chooses the typed key from the reified type argument. Only String, Int, Double, Long and Boolean
 * are handled; any other type throws IllegalArgumentException.
 */
package com.priredor.extensions

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val PREFERENCES_NAME = "preferences-datastore"

/**
 * The preferencesDataStore delegate is declared at top level so that one DataStore instance serves
 * this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCES_NAME)

/**
 * Write value to DataStore
 *
 * @param key key
 * @param value value
 */
suspend fun <T> Context.writeDataStore(key: String, value: T) {
    dataStore.edit { prefs ->
        prefs.put(key, value)
    }
}

/**
 * Read value from DataStore
 *
 * @param key key
 */
inline fun <reified T> Context.readDataStore(key: String): Flow<T?> {
    // Emits again each time the stored preferences change; the value is null while the key is
    // absent.
    return dataStore.data.map { prefs -> prefs.get(key) }
}

/**
 * Put into DataStore
 *
 * @param key key
 * @param value value
 */
private fun <T> MutablePreferences.put(key: String, value: T) {
    // Dispatches on the runtime type: writing 5L uses longPreferencesKey, while 5 uses
    // intPreferencesKey.
    when (value) {
        is String -> set(stringPreferencesKey(key), value)
        is Int -> set(intPreferencesKey(key), value)
        is Double -> set(doublePreferencesKey(key), value)
        is Long -> set(longPreferencesKey(key), value)
        is Boolean -> set(booleanPreferencesKey(key), value)
        else -> throw IllegalArgumentException("Value of type $value is not supported!")
    }
}

/**
 * Get value from DataStore
 *
 * @param key key
 */
inline fun <reified T> Preferences.get(key: String): T? {
    // Logs the requested class on every read, including each Flow emission.
    Log.d("GetDataStore", "get: ---------------- ${T::class} ---------------")
    // T is reified, so readDataStore<Int>("count") reaches the Int branch.
    return when (T::class) {
        String::class -> get(stringPreferencesKey(key))
        Int::class -> get(intPreferencesKey(key))
        Double::class -> get(doublePreferencesKey(key))
        Long::class -> get(longPreferencesKey(key))
        Boolean::class -> get(booleanPreferencesKey(key))
        else -> throw IllegalArgumentException("Value of type ${T::class} is not supported!")
    } as T?
}
