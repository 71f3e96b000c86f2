/*
 * Room DAO for the scroll table, built on GenericDao. Listings and searches page by name
 * descending, and search passes its argument to LIKE unchanged, so callers supply any % wildcards.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Scroll
import kotlinx.coroutines.flow.Flow

@Dao
interface ScrollDao: GenericDao<Scroll> {

    @Query( "SELECT * FROM scroll ORDER BY name DESC" )
    fun getScrolls(): PagingSource<Int, Scroll>
    /**
     * Emits null while no row has this id.
     */
    @Query( "SELECT * FROM scroll WHERE id = :id" )
    fun getScroll(id : Long ): Flow<Scroll?>

    // select a list of scrolls based on their name
    @Query( "SELECT * FROM scroll WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Scroll>

    // wipe the table
    @Query( "DELETE FROM scroll" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(scrolls: List<Scroll>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert also undoes the
        // delete.
        deleteAll()
        return insertAll(scrolls)
    }



}
