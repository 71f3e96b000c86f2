/*
 * Stores the ad key and the consent value in one private SharedPreferences file, each through a
 * read call and a write call that open the file by name.
 */
package com.priredor.advertisement.helpers

import android.content.Context

internal object SharedPreferencesManager {

    private const val ADS_PREF = "advertisement.pref"
    private const val ADS_KEY = "ADS_KEY"
    private const val ADS_CONSENT = "ADS_CONSENT"

    internal fun getKey(context: Context): String? {
        return context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE).getString(ADS_KEY, null)
    }

    internal fun saveKey(context: Context, value: String?) {
        context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE).edit()
            .putString(ADS_KEY, value).apply()
    }

    /**
     * Returns -1 when no consent value has been stored.
     */
    internal fun getConsent(context: Context): Int {
        return context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE).getInt(ADS_CONSENT, -1)
    }

    /**
     * commit writes synchronously, so the returned Boolean reports whether the value was stored,
     * whereas saveKey uses apply.
     */
    internal fun saveConsent(context: Context, value:Int):Boolean {
        return context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE).edit()
            .putInt(ADS_CONSENT, value).commit()
    }
}
