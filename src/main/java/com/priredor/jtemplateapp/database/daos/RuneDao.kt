/*
 * Room DAO for the rune table, built on GenericDao. Listings and searches page by name descending,
 * and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Rune
import kotlinx.coroutines.flow.Flow

@Dao
interface RuneDao: GenericDao<Rune> {

    @Query( "SELECT * FROM rune ORDER BY name DESC" )
    fun getRunes(): PagingSource<Int, Rune>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM rune WHERE id = :id" )
    fun getRune(id : Long ): Flow<Rune?>

    // select a list of runes based on their name
    @Query( "SELECT * FROM rune WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Rune>

    // wipe the table
    @Query( "DELETE FROM rune" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(runes: List<Rune>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert rolls back the
        // delete.
        deleteAll()
        return insertAll(runes)
    }



}
