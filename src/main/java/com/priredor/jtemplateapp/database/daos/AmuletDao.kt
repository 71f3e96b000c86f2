/*
 * Room DAO for the Amulet table, offering a paged listing by id, a single-row Flow, a name search,
 * and a full replace built on GenericDao's insertAll.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Amulet
import kotlinx.coroutines.flow.Flow

@Dao
interface AmuletDao : GenericDao<Amulet> {
    @Transaction
    @Query("SELECT * FROM Amulet ORDER BY id")
    fun getAmulets(): PagingSource<Int, Amulet>

    @Transaction
    @Query("SELECT * FROM Amulet WHERE id LIKE :id LIMIT 1")
    fun getAmulet(id: Long): Flow<Amulet>

    @Transaction
    @Query("SELECT * FROM amulet WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Amulet>

    @Transaction
    @Query("DELETE FROM Amulet")
    suspend fun deleteAll()

    /**
     * Both steps share one transaction, so a failed insertAll rolls back the delete; returns what
     * insertAll returns for the new list.
     */
    @Transaction
    suspend fun replace(amulets: List<Amulet>): List<Long> {
        deleteAll()
        return insertAll(amulets)
    }
}
