/*
 * Room DAO for the Game table, with a paged listing by id, a single-row Flow, a search across
 * three text columns, and a full replace.
 */
package com.priredor.jtemplateapp.database.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.jtemplateapp.models.Game
import kotlinx.coroutines.flow.Flow

@Dao
interface GameDao : GenericDao<Game> {
    @Transaction
    @Query("SELECT * FROM Game ORDER BY id")
    fun getGames(): PagingSource<Int, Game>

    @Transaction
    @Query("SELECT * FROM Game WHERE id LIKE :id LIMIT 1")
    fun getGame(id: Long): Flow<Game>

    /**
     * The same pattern is matched against game, prompt and nickname, and a row matching any one of
     * them is returned, up to 20 rows.
     */
    @Transaction
    @Query("SELECT * FROM Game WHERE game LIKE :name OR prompt LIKE :name OR nickname LIKE :name LIMIT 20")
    fun search(name: String): PagingSource<Int, Game>

    @Transaction
    @Query("DELETE FROM Game")
    suspend fun deleteAll()

    @Transaction
    suspend fun replace(games: List<Game>): List<Long> {
        deleteAll()
        return insertAll(games)
    }
}
