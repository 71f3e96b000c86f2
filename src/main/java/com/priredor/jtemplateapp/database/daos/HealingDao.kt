/*
 * Room data access for the healing table, giving a live row by id, paged lists sorted by name and
 * a delete-then-insert replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Healing
import kotlinx.coroutines.flow.Flow

@Dao
interface HealingDao : GenericDao<Healing> {
    @Query("DELETE FROM healing")
    suspend fun deleteAll()

    @Query("SELECT * FROM healing WHERE id = :id")
    fun getHealing(id: Long): Flow<Healing>

    @Query("SELECT * FROM healing ORDER BY name, id ASC")
    fun getHealings(): PagingSource<Int, Healing>

    /**
     * Substring match: "med" finds "Medkit", since SQLite LIKE ignores ASCII case; an empty name
     * matches every row whose name is not null.
     */
    @Query("SELECT * FROM healing WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Healing>

    @Transaction
    suspend fun replace(healings: List<Healing>): List<Long> {
        deleteAll()
        return insertAll(healings)
    }
}
