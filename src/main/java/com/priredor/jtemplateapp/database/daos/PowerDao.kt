package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Power
import kotlinx.coroutines.flow.Flow

/**
 * Its queries name the table otherwise than PowerDao_Impl, the checked-in copy that runs.
 */
@Dao
@SkipQueryVerification
interface PowerDao: GenericDao<Power> {

    /**
     * Room invalidates this paging source on any write to the table, including replace.
     */
    @Query( "SELECT * FROM power ORDER BY name DESC" )
    fun getPowers(): PagingSource<Int, Power>
    @Query( "SELECT * FROM power WHERE id = :id" )
    fun getPower(id : Long ): Flow<Power?>

    // select a list of powers based on their name
    @Query( "SELECT * FROM power WHERE name LIKE :name ORDER BY name DESC" )
    fun search(name : String ) : PagingSource<Int, Power>

    // wipe the table
    @Query( "DELETE FROM power" )
    suspend fun deleteAll()

    // refresh the table
    @Transaction
    suspend fun replace(powers: List<Power>): List<Long> {
        // Both statements share one transaction, so a failing insert rolls back this delete and
        // the old rows stay.
        deleteAll()
        return insertAll(powers)
    }



}
