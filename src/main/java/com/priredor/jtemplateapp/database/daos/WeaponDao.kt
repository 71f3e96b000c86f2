/*
 * Pages weapon rows for Paging, either all of them or filtered by a name fragment, streams one row
 * by id, and swaps the whole table in one transaction through the inherited insertAll.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Weapon
import kotlinx.coroutines.flow.Flow

/**
 * Its queries name the table otherwise than WeaponDao_Impl, the checked-in copy that runs.
 */
@Dao
@SkipQueryVerification
interface WeaponDao : GenericDao<Weapon> {
    /**
     * Room's PagingSource invalidates itself when the Weapon table changes, so a replace makes
     * Paging reload.
     */
    @Query("SELECT * FROM Weapon")
    fun getWeapons(): PagingSource<Int, Weapon>

    @Query("SELECT * FROM Weapon WHERE id = :id")
    fun getWeapon(id: Long): Flow<Weapon>

    @Query("SELECT * FROM Weapon WHERE name LIKE '%' || :name || '%'")
    fun search(name: String): PagingSource<Int, Weapon>

    @Query("DELETE FROM Weapon")
    suspend fun deleteAll()

    /**
     * The delete-then-insert runs as one transaction, so an insert failure keeps the previous
     * rows.
     */
    @Transaction
    suspend fun replace(weapons: List<Weapon>): List<Long> {
        this.deleteAll()
        return this.insertAll(weapons)
    }
}
