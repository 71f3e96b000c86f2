/*
 * Room DAO for the navigationItem table. It builds on GenericDao's insertAll, and its read queries
 * return Flows that emit again when the table changes.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.NavigationItem
import kotlinx.coroutines.flow.Flow

@Dao
interface NavigationItemDao: GenericDao<NavigationItem> {

    /**
     * Rows are sorted by itemOrder, so that column sets the menu order.
     */
    @Query ("SELECT * FROM navigationItem ORDER BY itemOrder")
    fun getMenuItems(): Flow<List<NavigationItem>>

    @Query("Select * from navigationItem where id = :id")
    fun getMenuItem(id: Long): Flow<NavigationItem>

    @Query("DELETE FROM navigationItem")
    suspend fun deleteAll()

    // Replaces all the rows in the table with the given items
    @Transaction
    suspend fun clearAndAddAll(items: List<NavigationItem>): List<Long> {
        // The delete and the insert share one transaction, so a failed insert also undoes the
        // delete.
        deleteAll()
        return insertAll(items)
    }
    /**
     * Emits a new count after each change to the table.
     */
    @Query("SELECT COUNT(id) FROM NavigationItem")
    fun getNumberItems(): Flow<Int>
}
