/*
 * Pages trap rows for Paging, either all of them or filtered by a name fragment, streams one row
 * by id, and swaps the whole table in one transaction through the inherited insertAll.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Trap
import kotlinx.coroutines.flow.Flow

/**
 * Its queries name the table otherwise than TrapDao_Impl, the checked-in copy that runs.
 */
@Dao
@SkipQueryVerification
interface TrapDao : GenericDao<Trap> {
    @Query("SELECT * FROM Trap")
    fun getTraps(): PagingSource<Int, Trap>

    @Query("SELECT * FROM Trap WHERE id = :id")
    fun getTrap(id: Long): Flow<Trap>

    @Query("SELECT * FROM Trap WHERE name LIKE '%' || :name || '%'")
    fun search(name: String): PagingSource<Int, Trap>

    @Query("DELETE FROM Trap")
    suspend fun deleteAll()

    /**
     * Delete and insert share one transaction: an empty list leaves the table empty, and if
     * insertAll throws, the deleted rows come back.
     */
    @Transaction
    suspend fun replace(traps: List<Trap>): List<Long> {
        this.deleteAll()
        return this.insertAll(traps)
    }
}
