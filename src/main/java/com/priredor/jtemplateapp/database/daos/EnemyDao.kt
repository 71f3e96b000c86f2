/*
 * Room DAO for the Enemy table: a paged listing by id, a single-row Flow, a name search limited to
 * 20 rows, and an atomic full replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Enemy
import kotlinx.coroutines.flow.Flow

@Dao
interface EnemyDao : GenericDao<Enemy> {
    @Transaction
    @Query("SELECT * FROM Enemy ORDER BY id")
    fun getEnemies(): PagingSource<Int, Enemy>

    /**
     * Room re-runs this query and emits again whenever the Enemy table changes, so an observer
     * sees the new data after replace.
     */
    @Transaction
    @Query("SELECT * FROM Enemy WHERE id LIKE :id LIMIT 1")
    fun getEnemy(id: Long): Flow<Enemy>

    @Transaction
    @Query("SELECT * FROM enemy WHERE name LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Enemy>

    @Transaction
    @Query("DELETE FROM Enemy")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(enemies: List<Enemy>): List<Long> {
        deleteAll()
        return insertAll(enemies)
    }
}
