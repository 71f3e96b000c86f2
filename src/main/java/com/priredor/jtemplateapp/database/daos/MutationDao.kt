/*
 * Room data access for the mutation table, offering a live row by id, paged listing and search
 * ordered by name then id, and a bulk replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Mutation
import kotlinx.coroutines.flow.Flow

@Dao
interface MutationDao : GenericDao<Mutation> {
    @Query("DELETE FROM mutation")
    suspend fun deleteAll()

    /**
     * Room runs this Flow query again whenever the mutation table changes, so collectors see later
     * edits.
     */
    @Query("SELECT * FROM mutation WHERE id = :id")
    fun getMutation(id: Long): Flow<Mutation>

    @Query("SELECT * FROM mutation ORDER BY name, id ASC")
    fun getMutations(): PagingSource<Int, Mutation>

    @Query("SELECT * FROM mutation WHERE name LIKE '%' || :name || '%' ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Mutation>
    
    @Transaction
    suspend fun replace(mutations: List<Mutation>): List<Long> {
        deleteAll()
        return insertAll(mutations)
    }
}
