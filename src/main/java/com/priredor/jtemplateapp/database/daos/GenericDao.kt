package com.priredor.jtemplateapp.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface GenericDao<T>{
    /**
     * Returns the new rowId; a row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(models: List<T>): List<Long>

    /**
     * Matches by primary key; returns rows changed.
     */
    @Delete
    suspend fun delete(model: T): Int

    @Update
    suspend fun update(model: T): Int
}
