/*
 * Room DAO for the Achievement table: paged and one-off reads, a count by completion state, and
 * updates that set the complete flag on one row or on all rows. Reads that return Flow emit again
 * when the table changes, and replace swaps the table's contents for a new list.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Achievement
import kotlinx.coroutines.flow.Flow

@Dao
interface AchievementDao : GenericDao<Achievement> {
    @Transaction
    @Query("SELECT * FROM Achievement ORDER BY id")
    fun getAchievements(): PagingSource<Int, Achievement>

    @Transaction
    @Query("SELECT * FROM Achievement WHERE id LIKE :id LIMIT 1")
    fun getAchievement(id: Long): Flow<Achievement>

    /**
     * Counts rows whose complete flag equals the argument; with the default true it gives the
     * number of completed achievements, so zero means none are done.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM Achievement WHERE complete LIKE :isComplete")
    fun hasCompletions(isComplete: Boolean = true): Flow<Int>

    @Transaction
    @Query("SELECT * FROM Achievement ORDER BY id")
    suspend fun getAchievementsAsync(): List<Achievement>

    @Query("UPDATE Achievement SET complete = :completed WHERE id LIKE :id")
    suspend fun updateCompletion(id: Long, completed: Boolean)

    /**
     * Sets complete on every row, false by default, and returns how many rows were updated.
     */
    @Transaction
    @Query("UPDATE Achievement SET complete = :isComplete")
    suspend fun clearAchievements(isComplete: Boolean = false): Int

    @Transaction
    @Query("UPDATE Achievement SET complete = :isComplete WHERE id LIKE :id")
    suspend fun saveAchievement(id: Long, isComplete: Boolean): Int

    @Transaction
    @Query("SELECT * FROM achievement WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Achievement>

    @Transaction
    @Query("SELECT COUNT(*) FROM Achievement")
    suspend fun getItemCount(): Int

    @Transaction
    @Query("DELETE FROM Achievement")
    suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction, so if insertAll throws, the old rows remain.
     */
    @Transaction
    suspend fun replace(achievements: List<Achievement>): List<Long> {
        deleteAll()
        return insertAll(achievements)
    }
}
