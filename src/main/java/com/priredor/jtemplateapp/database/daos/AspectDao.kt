/*
 * Room DAO for the Aspect table, offering paged and single-row reads, a name search, and a full
 * replace that clears the table before inserting.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Aspect
import kotlinx.coroutines.flow.Flow

@Dao
interface AspectDao : GenericDao<Aspect> {
    @Transaction
    @Query("SELECT * FROM Aspect ORDER BY id")
    fun getAspects(): PagingSource<Int, Aspect>

    @Transaction
    @Query("SELECT * FROM aspect WHERE id LIKE :id LIMIT 1")
    fun getAspect(id: Long): Flow<Aspect>

    /**
     * The name goes into LIKE unchanged, so callers must add % for partial matches; without
     * wildcards it matches the whole name, ignoring ASCII case, and returns at most 20 rows.
     */
    @Transaction
    @Query("SELECT * FROM aspect WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Aspect>

    @Transaction
    @Query("DELETE FROM Aspect")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(aspects: List<Aspect>): List<Long> {
        deleteAll()
        return insertAll(aspects)
    }
}
