/*
 * Room DAO for the Biome table: a paged listing by id, a single-row Flow, a capped name search,
 * and a replace that swaps all rows.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Biome
import kotlinx.coroutines.flow.Flow

@Dao
interface BiomeDao : GenericDao<Biome> {
    @Transaction
    @Query("SELECT * FROM Biome ORDER BY id")
    fun getBiomes(): PagingSource<Int, Biome>

    @Transaction
    @Query("SELECT * FROM Biome WHERE id LIKE :id LIMIT 1")
    fun getBiome(id: Long): Flow<Biome>

    @Transaction
    @Query("SELECT * FROM biome WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Biome>

    @Transaction
    @Query("DELETE FROM Biome")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(biomes: List<Biome>): List<Long> {
        deleteAll()
        return insertAll(biomes)
    }
}
