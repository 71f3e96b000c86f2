/*
 * Keeps the settings in one injected SharedPreferences under three fixed keys. Reads fall back to
 * defaults when a key is absent: ads shown, language "en", no date. Each setter edits and commits
 * synchronously, returning commit's success flag.
 */
package com.priredor.jtemplateapp.providers.preferences

import android.content.SharedPreferences
import com.priredor.extensions.getStringDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PreferencesProviderImpl @Inject constructor(
    private val preferences: SharedPreferences,
) : PreferencesProvider {

    companion object {
        private const val JSON_LANGUAGE = "JSON_LANGUAGE"
        private const val SHOW_ADS = "SHOW_ADS"
        /**
         * The stored key string differs from the constant name; changing it would lose previously
         * saved values.
         */
        private const val ACHIEVEMENTS_COMPLETED_SYNC = "ACHIEVEMENTS_COMPLETED"
    }

    override fun showAds(): Boolean = preferences.getBoolean(SHOW_ADS, true)

    override fun updateShowAds(showAds: Boolean): Boolean = with(preferences.edit()) {
        putBoolean(SHOW_ADS, showAds)
        commit()
    }

    override fun getAchievementsCompleteDate(): String? = preferences.getString(ACHIEVEMENTS_COMPLETED_SYNC, null)
    override fun setAchievementCompleteDate(date: Date?): Boolean {
        // Formats with pattern dd/MM/yyyy HH:mm; a null date leaves updatedDate null, so putString
        // removes the entry.
        val updatedDate: String? =
            date?.let { Calendar.getInstance().apply { time = it }.getStringDate("dd/MM/yyyy HH:mm") }

        return with(preferences.edit()) {
            putString(ACHIEVEMENTS_COMPLETED_SYNC, updatedDate)
            commit()
        }
    }

    override fun getAppLanguage(): String = preferences.getString(JSON_LANGUAGE, "en") as String
    override fun setAppLanguage(language: String): Boolean = with(preferences.edit()) {
        putString(JSON_LANGUAGE, language)
        commit()
    }

}
