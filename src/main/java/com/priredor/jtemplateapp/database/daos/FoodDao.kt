/*
 * Room DAO for the Food table, giving a paged listing by id, a single-row Flow, a name search and
 * a full-table replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Food
import kotlinx.coroutines.flow.Flow

@Dao
interface FoodDao : GenericDao<Food> {
    @Transaction
    @Query("SELECT * FROM Food ORDER BY id")
    fun getFoods(): PagingSource<Int, Food>

    @Transaction
    @Query("SELECT * FROM Food WHERE id LIKE :id LIMIT 1")
    fun getFood(id: Long): Flow<Food>

    @Transaction
    @Query("SELECT * FROM Food WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Food>

    @Transaction
    @Query("DELETE FROM Food")
    suspend fun deleteAll()

    /**
     * Clears the table and inserts the new list inside one transaction; an empty list leaves the
     * table empty, and the returned list comes from insertAll.
     */
    @Transaction
    suspend fun replace(foods: List<Food>): List<Long> {
        deleteAll()
        return insertAll(foods)
    }
}
