/*
 * Launches MainActivity through AppDriver and checks the start as a user meets it. The first test
 * checks that the catalogue is stored and its categories show in the drawer, above the remove-ads
 * button. The second checks that the catalogue reloads only after a language change. The third
 * checks that a category tap works from inside a sub-list. Every launch in a test stays open until
 * the @After hook closes them all.
 */
package com.priredor.jtemplateapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.priredor.jtemplateapp.AppDriver.all
import com.priredor.jtemplateapp.AppDriver.composeRoot
import com.priredor.jtemplateapp.AppDriver.launchApp
import com.priredor.jtemplateapp.AppDriver.tap
import com.priredor.jtemplateapp.AppDriver.text
import com.priredor.jtemplateapp.AppDriver.texts
import com.priredor.jtemplateapp.AppDriver.waitUntil
import com.priredor.jtemplateapp.mvvm.main.MainActivity
import com.priredor.jtemplateapp.mvvm.main.MainViewModel
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: MainActivity as the host launches it, through the real App and its Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs after each test, even a failing one, so no launch outlives the test that made it.
     */
    @After
    fun closeApp() = AppDriver.closeApp()

    /**
     * The repository held by the activity's MainViewModel, which is the one the launch filled.
     */
    private fun MainActivity.repository() = ViewModelProvider(this)[MainViewModel::class.java].repository

    @Test
    fun theFirstStartFillsTheCatalogueAndTheDrawerListsItsCategories() {
        val activity = launchApp()

        assertTrue(runBlocking { activity.repository().hasAchievements() })
        // The analytics and crash reporting set-up ran at start (App's injected Analytics).
        assertNotNull((activity.application as App).analytics)
        assertTrue(activity.texts().containsAll(listOf("Gear", "Achievements", "Biomes", "Settings")))
        // The categories scroll above the drawer's bottom block, not under its remove-ads button.
        activity.tap("Drawer")
        val nodes = activity.composeRoot().semanticsOwner.unmergedRootSemanticsNode.all()
        // all() lists a node before its descendants, so this picks the outermost vertical scroller
        // that holds the Gear entry.
        val categories = nodes.first { SemanticsProperties.VerticalScrollAxisRange in it.config && it.all().any { n -> n.text() == "Gear" } }
        val removeAds = nodes.first { it.text() == "Remove ads (\$0.99)" }
        // Both bounds are in root coordinates. The check passes when the scroller ends at or above
        // the button's top edge.
        assertTrue(categories.boundsInRoot.bottom <= removeAds.boundsInRoot.top)
    }

    @Test
    fun theCatalogueLoadsAgainOnlyWhenTheDeviceLanguageChanged() {
        val repository = launchApp().repository()
        // Marks achievement 1 complete, which gives a row that a reload of the catalogue would
        // reset.
        runBlocking { repository.saveAchievement(1, true) }
        fun completions() = runBlocking { repository.hasCompletions().first() }

        // A second launch in the same language keeps the completion, which shows the catalogue was
        // not loaded again.
        launchApp()
        assertEquals(1, completions())

        // The German default counts as a language change. The finally block restores US for the
        // tests that follow, even if the launch throws.
        Locale.setDefault(Locale.GERMAN)
        try {
            launchApp()
        } finally {
            Locale.setDefault(Locale.US)
        }
        // After the German launch reloaded the catalogue, the first launch's repository counts
        // zero completions.
        assertEquals(0, completions())
    }

    @Test
    fun aTapOnACategoryOpensItsListEvenFromASubList() {
        val activity = launchApp()
        // Opens a gear sub-list first, so the Biomes tap below starts from inside a sub-list.
        activity.tap("Amulets")
        waitUntil { "Plain Amulet" in activity.texts() }

        activity.tap("Biomes")

        waitUntil { "Mossy Cellar" in activity.texts() }
        assertTrue("Biomes" in activity.texts())
    }
}
