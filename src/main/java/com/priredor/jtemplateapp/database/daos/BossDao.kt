/*
 * Room DAO for the Boss table, with a paged listing sorted by tier, a single-row Flow, a name
 * search, and a full replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Boss
import kotlinx.coroutines.flow.Flow

@Dao
interface BossDao : GenericDao<Boss> {
    /**
     * Rows are ordered by tier first and by name within each tier, not by id, so pages group
     * bosses of the same tier.
     */
    @Transaction
    @Query("SELECT * FROM Boss ORDER BY tier, name")
    fun getBosses(): PagingSource<Int, Boss>

    @Transaction
    @Query("SELECT * FROM Boss WHERE id LIKE :id LIMIT 1")
    fun getBoss(id: Long): Flow<Boss>

    @Transaction
    @Query("SELECT * FROM boss WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Boss>

    @Transaction
    @Query("DELETE FROM Boss")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(bosses: List<Boss>): List<Long> {
        deleteAll()
        return insertAll(bosses)
    }
}
