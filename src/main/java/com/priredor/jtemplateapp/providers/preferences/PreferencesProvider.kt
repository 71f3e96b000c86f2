/*
 * Contract for persisted app settings: language, ad visibility and an achievements completion
 * date.
 */
package com.priredor.jtemplateapp.providers.preferences

import java.util.Date

interface PreferencesProvider {

    fun getAppLanguage(): String

    fun getAchievementsCompleteDate(): String?

    fun showAds(): Boolean
    fun updateShowAds(showAds: Boolean): Boolean

    fun setAppLanguage(language: String): Boolean
    /**
     * Passing null, the default, stores no date in place of a previous one.
     */
    fun setAchievementCompleteDate(date: Date? = null): Boolean
}
