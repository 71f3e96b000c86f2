/*
 * Room data access for the mechanic table: a row watched by id, paged listing and search ordered
 * by name, and a replace that swaps the whole table in one transaction.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Mechanic
import kotlinx.coroutines.flow.Flow

@Dao
interface MechanicDao : GenericDao<Mechanic> {
    @Query("DELETE FROM mechanic")
    suspend fun deleteAll()

    @Query("SELECT * FROM mechanic WHERE id = :id")
    fun getMechanic(id: Long): Flow<Mechanic>

    @Query("SELECT * FROM mechanic ORDER BY name, id ASC")
    fun getMechanics(): PagingSource<Int, Mechanic>

    /**
     * A '%' or '_' inside name also acts as a wildcard, because the text is put into the pattern
     * without escaping.
     */
    @Query("SELECT * FROM mechanic WHERE name LIKE '%' || :name || '%'  ORDER BY name, id ASC")
    fun search(name: String): PagingSource<Int, Mechanic>

    @Transaction
    suspend fun replace(mechanics: List<Mechanic>): List<Long> {
        deleteAll()
        return insertAll(mechanics)
    }
}
