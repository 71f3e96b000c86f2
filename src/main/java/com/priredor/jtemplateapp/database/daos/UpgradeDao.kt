/*
 * Pages upgrade rows for Paging, all or filtered by name, streams one row by id, and swaps the
 * whole table in one transaction through the inherited insertAll.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Upgrade
import kotlinx.coroutines.flow.Flow

@Dao
interface UpgradeDao : GenericDao<Upgrade> {
    @Query("SELECT * FROM Upgrade")
    fun getUpgrades(): PagingSource<Int, Upgrade>

    @Query("SELECT * FROM Upgrade WHERE id = :id")
    fun getUpgrade(id: Long): Flow<Upgrade>

    /**
     * SQLite's LIKE ignores case for ASCII letters, so "arm" also finds "Armor Plating".
     */
    @Query("SELECT * FROM Upgrade WHERE name LIKE '%' || :name || '%'")
    fun search(name: String): PagingSource<Int, Upgrade>

    @Query("DELETE FROM Upgrade")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(upgrades: List<Upgrade>): List<Long> {
        this.deleteAll()
        return this.insertAll(upgrades)
    }
}
