/*
 * Room DAO for the object table, built on GenericDao. Listings and searches page by name
 * descending, and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Object
import kotlinx.coroutines.flow.Flow

@Dao
interface ObjectDao: GenericDao<Object> {

    @Query( "SELECT * FROM object ORDER BY name DESC" )
    fun getObjects(): PagingSource<Int, Object>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM object WHERE id = :id" )
    fun getObject(id : Long ): Flow<Object?>

    // select a list of objects based on their name
    @Query( "SELECT * FROM object WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Object>

    // wipe the table
    @Query( "DELETE FROM object" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(objects: List<Object>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert also undoes the
        // delete.
        deleteAll()
        return insertAll(objects)
    }



}
