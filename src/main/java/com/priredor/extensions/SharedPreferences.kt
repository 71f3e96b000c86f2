package com.priredor.extensions

import android.content.SharedPreferences

/**
 * Returns the value stored under [key], or the given [defaultValue] if it is not present.
 * [T] the data type that can be saved to shared preferences
 *
 *
 * @return the value of [get] or the [defaultValue]
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T): T =
    when {
        // Types are matched by exact class, so any other type skips the read and returns
        // defaultValue unchanged.
        T::class == Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        T::class == Float::class -> getFloat(key, defaultValue as Float) as T
        T::class == Int::class -> getInt(key, defaultValue as Int) as T
        T::class == Long::class -> getLong(key, defaultValue as Long) as T
        T::class == String::class -> getString(key, defaultValue as? String) as T
        // Tested on the value rather than T so that any Set implementation is read as a string
        // set.
        defaultValue is Set<*> -> getStringSet(key, defaultValue as Set<String>) as T
        else -> defaultValue
    }

/**
 * [T] the data type that can be saved to shared preferences
 */
inline fun <reified T : Any> SharedPreferences.put(key: String, value: T): Boolean =
    with(edit()) {
        // An unsupported type writes nothing, but commit still runs.
        when (T::class) {
            Boolean::class -> putBoolean(key, value as? Boolean ?: false)
            Float::class -> putFloat(key, value as? Float ?: 0F)
            Int::class -> putInt(key, value as? Int ?: 0)
            Long::class -> putLong(key, value as? Long ?: 0L)
            String::class -> putString(key, value as? String)
            else -> {
                if (value is Set<*>) {
                    putStringSet(key, value as Set<String>)
                }
            }
        }
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        commit()
    }
