/*
 * Room data access for the key table: a live row by id, paged listing and name search, and a bulk
 * replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Key
import kotlinx.coroutines.flow.Flow

@Dao
interface KeyDao : GenericDao<Key> {
    @Query("DELETE FROM key")
    suspend fun deleteAll()

    @Query("SELECT * FROM key WHERE id = :id")
    fun getKey(id: Long): Flow<Key>

    /**
     * The id breaks ties between equal names, so page order stays stable: two keys named "Door"
     * with ids 5 and 2 come as 2, then 5.
     */
    @Query("SELECT * FROM key ORDER BY name, id ASC")
    fun getKeys(): PagingSource<Int, Key>

    @Query("SELECT * FROM key WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Key>

    @Transaction
    suspend fun replace(keys: List<Key>): List<Long> {
        deleteAll()
        return insertAll(keys)
    }
}
