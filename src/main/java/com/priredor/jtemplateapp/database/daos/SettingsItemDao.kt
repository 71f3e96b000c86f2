/*
 * Exposes settings rows as flows that re-emit when the table changes, and swaps the whole table in
 * one transaction through the insertAll inherited from GenericDao.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.SettingsItem
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsItemDao : GenericDao<SettingsItem> {
    @Query("SELECT * FROM SettingsItem")
    fun getSettings(): Flow<List<SettingsItem>>

    @Query("SELECT * FROM SettingsItem WHERE id = :id")
    fun getSettingsItem(id: Long): Flow<SettingsItem>

    @Query("DELETE FROM SettingsItem")
    suspend fun deleteAll()

    /**
     * Both steps share one transaction, so a failing insert leaves the old rows in place.
     */
    @Transaction
    suspend fun clearAndAddAll(settings: List<SettingsItem>): List<Long> {
        this.deleteAll()
        return this.insertAll(settings)
    }
}
