/*
 * Drives a settings screen that pulls a player's achievement data from a Steam-backed repository
 * and mirrors it into the local achievement store. Construction starts three loads: a live watch
 * of the completion count, a one-off read of local achievements, and a read of the stored
 * last-sync date. syncAccount turns the entered user id into a steam id, fetches that account's
 * achievements, writes completion flags by position, stamps the sync date and then publishes a
 * result state. State the UI reads continuously lives in StateFlows, while one-shot dialog events
 * go through channels exposed as flows, so each event is received by a single collector.
 * Navigation calls are delegated to the injected RouteNavigator.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.AchievementsSteam
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider
import com.priredor.jtemplateapp.providers.resources.ResourceProvider
import com.priredor.jtemplateapp.repositories.SteamRepository
import com.priredor.jtemplateapp.states.DeadCellsApiState
import com.priredor.navigation_compose.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SteamSyncViewModel @Inject constructor(
    routeNavigator: RouteNavigator,
    stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val steamRepository: SteamRepository,
    private val repository: LocalRepository,
    private val preferencesProvider: PreferencesProvider
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Starts as Empty; syncAccount moves it to Loading and then to Error or Success, and setEmpty
     * writes an Error of EMPTY type rather than going back to ResultState.Empty.
     */
    private val _achievementsSteamState = MutableStateFlow<ResultState<List<AchievementsSteam>>>(ResultState.Empty)
    val achievementsSteamState: StateFlow<ResultState<List<AchievementsSteam>>> = _achievementsSteamState

    private val _hasCompletionsState = MutableStateFlow(false)
    val hasCompletionsState: StateFlow<Boolean> = _hasCompletionsState

    private val _localAchievementsState = MutableStateFlow(listOf<Achievement>())
    val localAchievementsState: StateFlow<List<Achievement>> = _localAchievementsState

    /**
     * Holds either the stored sync date text or the never string resource; getLastSync,
     * updateLastSync and removeLastSync are its only writers.
     */
    private val _lastSyncState = MutableStateFlow(resourceProvider.getString(R.string.never))
    val lastSyncState: StateFlow<String> = _lastSyncState

    private val _userIdState = MutableStateFlow("")
    val userIdState: StateFlow<String> = _userIdState

    private val _userIdButtonEnabled = MutableStateFlow(false)
    val userIdButtonEnabled: StateFlow<Boolean> = _userIdButtonEnabled

    /**
     * These channels are unbuffered, so a coroutine that sends a dialog event does not reach its
     * next step until the UI has received the event.
     */
    private val _errorDialogState = Channel<String>()
    val errorDialogState: Flow<String> = _errorDialogState.receiveAsFlow()

    private val _successDialogState = Channel<Int>()
    val successDialogState: Flow<Int> = _successDialogState.receiveAsFlow()

    private val _achievementsClearedDialog = Channel<Int>()
    val achievementsClearedDialog: Flow<Int> = _achievementsClearedDialog.receiveAsFlow()

    /**
     * Reads the TITLE_EXTRA entry of the saved state as a flow, which is null while the entry is
     * absent.
     */
    val title: StateFlow<String?> =
        stateHandle.getStateFlow("TITLE_EXTRA", null)

    /**
     * The two launched loads run concurrently, while getLastSync runs synchronously, so
     * lastSyncState already holds the stored value when init returns.
     */
    init {
        numberAchievementsCompleted()
        getLocalAchievements()
        getLastSync()
    }

    fun updateUserId(userId: String) {
        _userIdState.value = userId
        // The button is enabled for any non-empty input, including whitespace only.
        _userIdButtonEnabled.value = userId.isNotEmpty()
    }

    fun clearAchievements(): Job =
        viewModelScope.launch(dispatcherProvider.background()) {
            repository.clearAchievements()
            removeLastSync()
            // The channel is unbuffered, so this suspends until the UI collects the event.
            _achievementsClearedDialog.send(1)
        }

    /**
     * A null preference means no sync is recorded, for example after removeLastSync, and is shown
     * as the never string.
     */
    private fun getLastSync() {
        val lastSync = preferencesProvider.getAchievementsCompleteDate()
        _lastSyncState.value = lastSync ?: resourceProvider.getString(R.string.never)
    }

    /**
     * Stores the current time and then reads it back, so the shown text is in the form the
     * preferences provider returns rather than a formatted Date.
     */
    private fun updateLastSync() {
        preferencesProvider.setAchievementCompleteDate(Date())
        val lastSync = preferencesProvider.getAchievementsCompleteDate()
        _lastSyncState.value = lastSync ?: resourceProvider.getString(R.string.never)
    }

    fun removeLastSync() {
        preferencesProvider.setAchievementCompleteDate(null)
        _lastSyncState.value = resourceProvider.getString(R.string.never)
    }

    /**
     * Only called from init, so later writes by setAchieved or clearAchievements do not show up in
     * localAchievementsState.
     */
    private fun getLocalAchievements(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val achievements = repository.getAchievementsAsync()
            withContext(dispatcherProvider.main()) {
                _localAchievementsState.value = achievements
            }
        }

    fun syncAccount(): Job =
        viewModelScope.launch {
            _achievementsSteamState.value = ResultState.Loading
            // The id is read once here, so edits made while the request is running do not affect
            // this sync.
            val response = steamRepository.getUserId(_userIdState.value)

            when (response) {
                // No dialog is sent; the state ends as an EMPTY error, which stops the spinner.
                DeadCellsApiState.Empty -> return@launch setEmpty()
                is DeadCellsApiState.Error -> {
                    // The error text may be null; the dialog then receives an empty string while
                    // the state keeps a null message, and the status code is 404 whatever the
                    // actual failure was.
                    val error = response.error?.error
                    _errorDialogState.send(error.orEmpty())
                    _achievementsSteamState.value = ResultState.Error(
                        ErrorResponse(statusCode = 404, errorMessage = error, type = ErrorResponseType.HTTP)
                    )
                    return@launch
                }
                is DeadCellsApiState.Success -> {
                    // A missing userStream or steamId yields an empty id, which is still passed to
                    // getAchievements.
                    val steamId = response.data.userStream?.steamId.orEmpty()
                    val achievementsResponse = steamRepository.getAchievements(steamId)

                    when (achievementsResponse) {
                        DeadCellsApiState.Empty -> return@launch setEmpty()
                        is DeadCellsApiState.Error -> {
                            val error = achievementsResponse.error?.error
                            _errorDialogState.send(error.orEmpty())
                            _achievementsSteamState.value = ResultState.Error(
                                ErrorResponse(statusCode = 404, errorMessage = error, type = ErrorResponseType.HTTP)
                            )
                            return@launch
                        }
                        is DeadCellsApiState.Success -> {
                            // Adds each achieved value as it is, with null counted as 0, so
                            // entries with 1, 0 and null give a total of 1.
                            var numberAchieved = 0
                            achievementsResponse.data.playerStats?.achievements?.forEach {
                                numberAchieved += it.achieved ?: 0
                            }

                            // Awaited on the background dispatcher, so the success dialog is sent
                            // only after the local rows are written or skipped.
                            withContext(dispatcherProvider.background()) {
                                setAchieved(
                                    steamAchievements = achievementsResponse.data.playerStats?.achievements
                                        ?: listOf()
                                )
                            }

                            // Success is published only once the UI has received this count.
                            _successDialogState.send(numberAchieved)
                            _achievementsSteamState.value = ResultState.Success(
                                data = achievementsResponse.data.playerStats?.achievements ?: listOf(),
                                from = DataFrom.Network
                            )
                        }
                    }
                }
            }
        }

    /**
     * Marks a missing result with the EMPTY type and no status code or message.
     */
    private fun setEmpty() {
        _achievementsSteamState.value =
            ResultState.Error(ErrorResponse(statusCode = null, errorMessage = null, type = ErrorResponseType.EMPTY))
    }

    /**
     * Collects for the whole ViewModel lifetime; collectLatest drops an unfinished main-thread
     * update when a newer count arrives.
     */
    private fun numberAchievementsCompleted(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            repository.hasCompletions().collectLatest { completions ->
                withContext(dispatcherProvider.main()) {
                    _hasCompletionsState.value = completions > 0
                }
            }
        }

    /**
     * navigateUp comes from the delegated RouteNavigator and is launched on the background
     * dispatcher.
     */
    fun goBack() =
        viewModelScope.launch(dispatcherProvider.background()) {
            navigateUp()
        }

    // Local achievements are matched to the Steam ones by position.
    private suspend fun setAchieved(steamAchievements: List<AchievementsSteam>) {
        // Re-reads the database instead of using localAchievementsState. With 3 local and 3 Steam
        // entries, indices 0 to 2 are saved, each completed only when achieved equals 1; with 3
        // local and 4 Steam entries nothing is written and the sync date is left unchanged.
        val localAchievements = repository.getAchievementsAsync()
        if (localAchievements.size != steamAchievements.size) return

        steamAchievements.forEachIndexed { index, steamAchievement ->
            repository.saveAchievement(
                id = localAchievements[index].id,
                isCompleted = steamAchievement.achieved == 1
            )
        }

        updateLastSync()
    }
}
