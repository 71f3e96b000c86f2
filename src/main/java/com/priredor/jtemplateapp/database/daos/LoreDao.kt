/*
 * Room data access for the lore table; both readers share the name getLore, the id overload
 * returning a Flow and the no-argument one a PagingSource.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Lore
import kotlinx.coroutines.flow.Flow

@Dao
interface LoreDao: GenericDao<Lore> {
    @Query("DELETE FROM lore")
    suspend fun deleteAll()

    @Query("SELECT * FROM lore WHERE id = :id")
    fun getLore(id: Long): Flow<Lore>

    @Query("SELECT * FROM lore ORDER BY name, id ASC")
    fun getLore(): PagingSource<Int, Lore>

    @Query("SELECT * FROM lore WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Lore>

    /**
     * An empty list still clears the table and returns an empty list.
     */
    @Transaction
    suspend fun replace(lore: List<Lore>): List<Long> {
        deleteAll()
        return insertAll(lore)
    }
}
