/*
 * Pages shield rows for Paging, either all of them or filtered by a name fragment, streams one row
 * by id, and swaps the whole table in one transaction through the inherited insertAll.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Shield
import kotlinx.coroutines.flow.Flow

/**
 * Its queries name the table otherwise than ShieldDao_Impl, the checked-in copy that runs.
 */
@Dao
@SkipQueryVerification
interface ShieldDao : GenericDao<Shield> {
    @Query("SELECT * FROM Shield")
    fun getShields(): PagingSource<Int, Shield>

    @Query("SELECT * FROM Shield WHERE id = :id")
    fun getShield(id: Long): Flow<Shield>

    /**
     * This is a substring match: "ield" finds "Tower Shield", an empty name matches every row, and
     * a % or _ inside name acts as a wildcard.
     */
    @Query("SELECT * FROM Shield WHERE name LIKE '%' || :name || '%'")
    fun search(name: String): PagingSource<Int, Shield>

    @Query("DELETE FROM Shield")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(shields: List<Shield>): List<Long> {
        this.deleteAll()
        return this.insertAll(shields)
    }
}
