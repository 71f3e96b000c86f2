/*
 * Tests the sync view model against a local stub of the web API, which serves answers from a JSON
 * fixture. The real repository, the database and a shared-preferences store are used. The stub's
 * base URL goes into a system property before each test and is removed afterwards. The view model
 * is built as its route builds it and registered so teardown can cancel its scope. Dialog flows
 * are collected into lists in that scope, and await polls while idling the main looper until a
 * condition gives a value or ten seconds pass. Completion flags are read straight from the
 * repository.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.states.ResultState
import com.priredor.jtemplateapp.Catalogue
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.di.AppModule
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProviderImpl
import com.priredor.jtemplateapp.providers.preferences.PreferencesProviderImpl
import com.priredor.jtemplateapp.providers.resources.ResourceProviderImpl
import com.priredor.jtemplateapp.repositories.SteamRepository
import com.priredor.jtemplateapp.repositories.SteamRepositoryImpl
import com.priredor.jtemplateapp.states.DeadCellsApiState
import com.priredor.navigation_compose.RouteNavigatorImpl
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.steamapi.SteamWebApiServer

@RunWith(RobolectricTestRunner::class)
class SteamSyncViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val catalogue = Catalogue(context)
    private val database = catalogue.database
    private val repository = catalogue.repository
    private val preferences = PreferencesProviderImpl(context.getSharedPreferences("sync", Context.MODE_PRIVATE))
    /**
     * JUnit builds a new instance for each test, so every test starts its own stub server.
     */
    private val server = SteamWebApiServer(File("stubs/steamapi/players.json")).start()
    private val viewModels = mutableListOf<SteamSyncViewModel>()

    @Before
    fun loadAchievements() {
        catalogue.load()
        // The property is set before any test calls viewModel(), which builds the communication
        // client.
        System.setProperty("steam.api.url", server.baseUrl)
    }

    @After
    fun close() {
        // The view models are cancelled before the server stops and the property is cleared, so
        // their coroutines end first.
        viewModels.forEach { it.viewModelScope.cancel() }
        server.stop()
        System.clearProperty("steam.api.url")
        database.close()
    }

    // As the route builds it, with the client AppModule provides.
    private fun viewModel(steam: SteamRepository = SteamRepositoryImpl(AppModule.provideCommunicationClient())) =
        SteamSyncViewModel(
            RouteNavigatorImpl, SavedStateHandle(mapOf("TITLE_EXTRA" to "About")), DispatcherProviderImpl(),
            ResourceProviderImpl(context), steam, repository, preferences
        ).also { viewModels += it }

    /**
     * Returns the first non-null value the condition gives. Each pass idles the main looper so
     * main-dispatcher coroutines run, then sleeps 10 ms to let background threads work. After 10
     * 000 ms it throws.
     */
    private fun <T> await(condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * takeIf turns false into null, so await keeps polling until the condition holds.
     */
    private fun until(condition: () -> Boolean) = await { condition().takeIf { it } }

    // The screen's dialogs, as it collects them.
    private fun <T> SteamSyncViewModel.dialogs(flow: Flow<T>) = mutableListOf<T>().also { list ->
        viewModelScope.launch { flow.collect { list += it } }
    }

    /**
     * One flag per achievement, in the order the repository returns them; the five seeded
     * achievements give five booleans.
     */
    private fun completions() = runBlocking { repository.getAchievementsAsync().map { it.isComplete } }

    @Test
    fun syncMarksThePlayersAchievementsCompleteAndReportsTheCount() {
        val viewModel = viewModel()
        val successes = viewModel.dialogs(viewModel.successDialogState)
        // Before any sync, the last-sync text is the "never" string.
        assertEquals(context.getString(R.string.never), viewModel.lastSyncState.value)

        viewModel.updateUserId("sample_player")
        viewModel.syncAccount()

        // singleOrNull stays null until exactly one success is collected. The reported 3 matches
        // the three true flags checked below.
        assertEquals(3, await { successes.singleOrNull() })
        // The repository is read only after the achievements state reaches Success.
        await { viewModel.achievementsSteamState.value as? ResultState.Success }
        assertEquals(listOf(true, false, true, false, true), completions())
        // The expected format is two-digit day and month, a four-digit year, then hours and
        // minutes. The view model shows exactly the string stored in preferences.
        assertTrue(viewModel.lastSyncState.value.matches(Regex("""\d\d/\d\d/\d{4} \d\d:\d\d""")))
        assertEquals(viewModel.lastSyncState.value, preferences.getAchievementsCompleteDate())
    }

    @Test
    fun unknownVanityNameShowsTheApiError() {
        val viewModel = viewModel()
        val errors = viewModel.dialogs(viewModel.errorDialogState)

        viewModel.updateUserId("nobody_here")
        viewModel.syncAccount()

        // The dialog shows the API's own error message.
        assertEquals("Invalid SteamID", await { errors.singleOrNull() })
        await { viewModel.achievementsSteamState.value as? ResultState.Error }
        // A failed lookup leaves all five flags false and stores no sync date.
        assertEquals(List(5) { false }, completions())
        assertNull(preferences.getAchievementsCompleteDate())
    }

    @Test
    fun anAnswerWithNoDataEndsTheSpinner() {
        // Answers Empty to both calls without touching the network.
        val empty = object : SteamRepository {
            override suspend fun getUserId(vanityName: String) = DeadCellsApiState.Empty
            override suspend fun getAchievements(steamId: String) = DeadCellsApiState.Empty
        }
        val viewModel = viewModel(empty)

        // No user id is set, so the sync runs with the view model's initial one.
        viewModel.syncAccount()

        val state = await { viewModel.achievementsSteamState.value as? ResultState.Error }
        // An Empty answer ends as an error of type EMPTY rather than leaving the state loading.
        assertEquals(ErrorResponseType.EMPTY, state.error.type)
    }

    @Test
    fun resetClearsEveryFlagAndTheLastSync() {
        // Two achievements are flagged and a date is stored before the view model exists, so it
        // starts with completions.
        runBlocking { listOf(1L, 4L).forEach { repository.saveAchievement(it, true) } }
        preferences.setAchievementCompleteDate(java.util.Date())
        val viewModel = viewModel()
        val cleared = viewModel.dialogs(viewModel.achievementsClearedDialog)
        // The test waits until the view model sees those completions, so the clear starts from a
        // state that has some.
        until { viewModel.hasCompletionsState.value }

        viewModel.clearAchievements()

        assertEquals(1, await { cleared.singleOrNull() })
        until { !viewModel.hasCompletionsState.value }
        assertEquals(List(5) { false }, completions())
        // The stored date is cleared asynchronously, so it is polled rather than read once.
        until { preferences.getAchievementsCompleteDate() == null }
        assertEquals(context.getString(R.string.never), viewModel.lastSyncState.value)
    }
}
