/*
 * Room data access for the npc table: a live row by id, paged listing and name search, and a
 * replace of all rows.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.NPC
import kotlinx.coroutines.flow.Flow

@Dao
interface NPCDao : GenericDao<NPC> {
    @Query("DELETE FROM npc")
    suspend fun deleteAll()

    @Query("SELECT * FROM npc WHERE id = :id")
    fun getNPC(id: Long): Flow<NPC>

    @Query("SELECT * FROM npc ORDER BY name, id ASC")
    fun getNPCs(): PagingSource<Int, NPC>

    @Query("SELECT * FROM npc where name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, NPC>

    @Transaction
    suspend fun replace(npcs: List<NPC>): List<Long> {
        deleteAll()
        // Row ids come back in the order of npcs; with REPLACE, a later duplicate key in the list
        // overwrites an earlier one.
        return insertAll(npcs)
    }
}
