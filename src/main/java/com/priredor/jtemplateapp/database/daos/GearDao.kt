/*
 * Room data access for the gear table: one row watched by id, paged listing and name search, and a
 * bulk replace; insert, update and delete come from GenericDao.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Gear
import kotlinx.coroutines.flow.Flow

@Dao
interface GearDao : GenericDao<Gear> {
    @Query("DELETE FROM gear")
    suspend fun deleteAll()

    @Query("SELECT * FROM gear WHERE id = :id")
    fun getGear(id: Long): Flow<Gear>

    @Query("SELECT * FROM gear ORDER BY name, id ASC")
    fun getGear(): PagingSource<Int, Gear>

    @Query("SELECT * FROM gear WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Gear>

    /**
     * The transaction makes the swap atomic: if the insert fails, the delete is rolled back and
     * the old rows remain.
     */
    @Transaction
    suspend fun replace(gears: List<Gear>): List<Long> {
        deleteAll()
        return insertAll(gears)
    }
}
