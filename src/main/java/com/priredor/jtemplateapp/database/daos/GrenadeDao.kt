/*
 * Room data access for the grenade table, shaped like the other item DAOs: lookup by id as a Flow,
 * paged listing and search, and a transactional replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Grenade
import kotlinx.coroutines.flow.Flow

/**
 * Its queries name the table otherwise than GrenadeDao_Impl, the checked-in copy that runs.
 */
@Dao
@SkipQueryVerification
interface GrenadeDao : GenericDao<Grenade> {
    /**
     * Query verification is skipped, so a wrong table or column name in any of these queries fails
     * only when the query runs, not at build time.
     */
    @Query("DELETE FROM grenade")
    suspend fun deleteAll()

    @Query("SELECT * FROM grenade WHERE id = :id")
    fun getGrenade(id: Long): Flow<Grenade>

    @Query("SELECT * FROM grenade ORDER BY name, id ASC")
    fun getGrenades(): PagingSource<Int, Grenade>

    @Query("SELECT * FROM grenade WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Grenade>

    @Transaction
    suspend fun replace(grenades: List<Grenade>): List<Long> {
        deleteAll()
        return insertAll(grenades)
    }
}
