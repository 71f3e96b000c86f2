/*
 * Tests the settings screen with a view model built by hand rather than through navigation. It
 * seeds the four settings rows into the database, then hosts SettingsRoute.Content directly in an
 * activity with no NavHost. A collector in the view model's scope records every navigation state
 * it emits. Taps go through AppDriver: the About row is checked as a navigation request, and the
 * other three as intents that Robolectric's shadow application records. Teardown cancels the view
 * model's scope before closing the database.
 */
package com.priredor.jtemplateapp.mvvm.settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.priredor.jtemplateapp.AppDriver
import com.priredor.jtemplateapp.AppDriver.tap
import com.priredor.jtemplateapp.AppDriver.texts
import com.priredor.jtemplateapp.Catalogue
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.SettingsItemType
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.mvvm.settings.steamsync.SteamSyncRoute
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProviderImpl
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.navigation_compose.NavigationState
import com.priredor.navigation_compose.RouteNavigatorImpl
import com.priredor.navigation_compose.builders.NavigationBuilder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val catalogue = Catalogue(context)
    private val database = catalogue.database
    private val repository = catalogue.repository

    private lateinit var viewModel: SettingsViewModel

    @After
    fun close() {
        viewModel.viewModelScope.cancel()
        database.close()
    }

    @Test
    fun settingsShowsTheMenuTitleAndFourRowsAndEachRowActs() {
        // The catalogue is loaded before the settings rows are inserted, inside the same test.
        catalogue.load()
        runBlocking {
            // The rows MainViewModel.createSettings stores.
            repository.insertAllSettings(
                listOf(
                    R.string.settings_about_title to SettingsItemType.ABOUT,
                    R.string.settings_support_title to SettingsItemType.SUPPORT,
                    R.string.settings_rate_title to SettingsItemType.RATE,
                    R.string.settings_apps_title to SettingsItemType.OTHER_APPS
                ).mapIndexed { i, (title, type) -> SettingsItem("${i + 1}", context.getString(title), null, type) }
            )
        }
        // The menu type's ordinal is used both as ID and as ITEM_ID_EXTRA in the state handle, the
        // keys a navigation argument would fill.
        val id = MenuItemType.SETTINGS.ordinal
        viewModel = SettingsViewModel(
            RouteNavigatorImpl, SavedStateHandle(mapOf("ID" to id, "ITEM_ID_EXTRA" to id)), DispatcherProviderImpl(), repository
        )
        val navigations = mutableListOf<NavigationState>()
        // The collector runs in viewModelScope, so it is cancelled in close. It keeps every
        // emission, which lets navigations.single() assert that exactly one was sent.
        viewModel.viewModelScope.launch { viewModel.navigationState.collect { navigations += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DeadCellsComposeTheme { SettingsRoute.Content(viewModel, {}, SavedStateHandle()) } }

        // Texts are read only after AppDriver has idled, so the rows loaded from the database have
        // reached the screen.
        AppDriver.idle(200)
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "About", "Support", "Rate the app", "Other apps")))

        // About opens the sync screen with the row's title.
        activity.tap("About")
        AppDriver.waitUntil(5) { navigations.isNotEmpty() }
        // The cast fails if the single state is anything other than a route navigation.
        val navigation = navigations.single() as NavigationState.NavigateToRoute
        assertEquals(SteamSyncRoute.route, navigation.route)
        // The lambda the view model sent is applied to a fresh builder and compared by equality
        // with a builder that sets only TITLE_EXTRA, so any extra option or parameter makes the
        // test fail.
        assertEquals(
            NavigationBuilder().apply { parameters { parameter("TITLE_EXTRA" to "About") } },
            NavigationBuilder().apply(navigation.navigationBuilder)
        )

        // The shadow application queues started activities, and each nextStartedActivity call
        // takes the oldest one not yet read.
        val application = shadowOf(context)
        activity.tap("Support")
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The query part after '?' is cut off, so only the scheme and address are compared.
        assertEquals("mailto:support@mail.example", email.dataString!!.substringBefore('?'))

        activity.tap("Rate the app")
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=${context.packageName}", application.nextStartedActivity.dataString)
        activity.tap("Other apps")
        assertEquals("market://dev?id=Sample+Developer", application.nextStartedActivity.dataString)
    }
}
