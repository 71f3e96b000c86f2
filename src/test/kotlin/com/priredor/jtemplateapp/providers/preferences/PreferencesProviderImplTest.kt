/*
 * Checks that the preferences provider formats a stored last-sync date as day/month/year
 * hours:minutes, and that calling the setter with no argument removes it.
 */
package com.priredor.jtemplateapp.providers.preferences

import android.content.Context
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesProviderImplTest {
    private val preferences = PreferencesProviderImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun lastSyncDateIsStoredInItsCalendarYearAndClearedWithoutADate() {
        // The last days of December can fall in the next year's first week.
        preferences.setAchievementCompleteDate(GregorianCalendar(2024, 11, 31, 10, 5).time)
        assertEquals("31/12/2024 10:05", preferences.getAchievementsCompleteDate())

        // The no-argument call clears the stored value, which then reads back as null.
        preferences.setAchievementCompleteDate()
        assertNull(preferences.getAchievementsCompleteDate())
    }
}
