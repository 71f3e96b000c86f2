/*
 * Exposes whether one achievement cell is complete as a state flow for the details screen. On
 * creation it reads the cell id from saved state, collects the repository's flow for that cell on
 * the background dispatcher, and maps each emission to Completed or Incomplete. Saving writes the
 * flag through the repository and then sets the same state directly. Both paths write to the one
 * mutable flow, so whichever writes last decides what the screen sees.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsAchievementViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: LocalRepository
) : ViewModel() {

    /**
     * Starts as Incomplete until the first emission arrives.
     */
    private val _completionStatus = MutableStateFlow<DetailsAchievementStatus>(DetailsAchievementStatus.Incomplete)
    val completionStatus: StateFlow<DetailsAchievementStatus> = _completionStatus

    init {
        getCompletionStatus()
    }

    private fun getCompletionStatus(): Job = viewModelScope.launch(dispatcherProvider.background()) {
        // A missing id falls back to -1, which is still passed on to the repository.
        val cellId = stateHandle.get<Int>("CELL_ID_DETAILS") ?: -1

        val cell = repository.getCell(cellId.toLong(), MenuItemType.ACHIEVEMENT)

        cell.collectLatest {
            // An emission that is null or not an Achievement counts as Incomplete.
            val isComplete = (it as? Achievement)?.isComplete == true
            _completionStatus.value = if (isComplete) {
                DetailsAchievementStatus.Completed
            } else {
                DetailsAchievementStatus.Incomplete
            }
        }
    }

    fun saveAchievement(id: Long, status: DetailsAchievementStatus): Job = viewModelScope.launch(dispatcherProvider.background()) {
        repository.saveAchievement(id, status == DetailsAchievementStatus.Completed)
        // Set after the save returns, so the screen shows the chosen status without relying on the
        // repository flow to emit it.
        _completionStatus.value = status
    }
}
