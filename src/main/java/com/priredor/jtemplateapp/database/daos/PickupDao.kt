/*
 * Room DAO for the pickup table, built on GenericDao. Listings and searches page by name
 * descending, and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Pickup
import kotlinx.coroutines.flow.Flow

@Dao
interface PickupDao: GenericDao<Pickup> {

    @Query( "SELECT * FROM pickup ORDER BY name DESC" )
    fun getPickups(): PagingSource<Int, Pickup>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM pickup WHERE id = :id" )
    fun getPickup(id : Long ): Flow<Pickup?>

    // select a list of pickups based on their name
    @Query( "SELECT * FROM pickup WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Pickup>

    // wipe the table
    @Query( "DELETE FROM pickup" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(pickups: List<Pickup>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert also undoes the
        // delete.
        deleteAll()
        return insertAll(pickups)
    }



}
