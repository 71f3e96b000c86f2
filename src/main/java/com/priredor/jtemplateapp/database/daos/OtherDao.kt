/*
 * Room DAO for the other table, built on GenericDao. Listings and searches page by name
 * descending, and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Other
import kotlinx.coroutines.flow.Flow

@Dao
interface OtherDao: GenericDao<Other> {

    @Query( "SELECT * FROM other ORDER BY name DESC" )
    fun getOthers(): PagingSource<Int, Other>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM other WHERE id = :id" )
    fun getOther(id : Long ): Flow<Other?>

    // select a list of others based on their name
    @Query( "SELECT * FROM other WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Other>

    // wipe the table
    @Query( "DELETE FROM other" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(others: List<Other>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert rolls back the
        // delete.
        deleteAll()
        return insertAll(others)
    }



}
