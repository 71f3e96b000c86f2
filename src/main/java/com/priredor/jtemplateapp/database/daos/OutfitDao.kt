/*
 * Room DAO for the outfit table, built on GenericDao. Listings and searches page by name
 * descending, and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Outfit
import kotlinx.coroutines.flow.Flow

@Dao
interface OutfitDao: GenericDao<Outfit> {

    @Query( "SELECT * FROM outfit ORDER BY name DESC" )
    fun getOutfits(): PagingSource<Int, Outfit>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM outfit WHERE id = :id" )
    fun getOutfit(id : Long ): Flow<Outfit?>

    // select a list of outfits based on their name
    @Query( "SELECT * FROM outfit WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Outfit>

    // wipe the table
    @Query( "DELETE FROM outfit" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(outfits: List<Outfit>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert also undoes the
        // delete.
        deleteAll()
        return insertAll(outfits)
    }



}
