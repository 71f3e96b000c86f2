/*
 * Declares the local data store for navigation menu items, cells, gear, pickups, settings and
 * achievements. Reads come in two kinds: Flow results that callers collect to observe the stored
 * values, and PagingSource results that the Paging library loads page by page with Int keys.
 * Writes and the achievement calls are suspend functions, so they must be called from a coroutine.
 * An enum argument (MenuItemType, GearType or PickupType) selects the category that a query or
 * insert works on.
 */
package com.priredor.jtemplateapp.database.repositories

import androidx.paging.PagingSource
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.GearMain
import com.priredor.jtemplateapp.models.NavigationItem
import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.jtemplateapp.models.SettingsItem
import kotlinx.coroutines.flow.Flow

interface LocalRepository {
    fun getMenuItems(): Flow<List<NavigationItem>>

    fun getMenuItem(id: Long): Flow<NavigationItem?>

    /**
     * The Paging library cannot reuse a PagingSource once it has been invalidated, so each call
     * should hand back a fresh source.
     */
    fun getCells(type: MenuItemType): PagingSource<Int, Cell>

    fun getGear(type: GearType): PagingSource<Int, GearMain>

    fun getGear(id: Long, type: GearType): Flow<GearMain?>

    suspend fun insertGear(type: GearType, cells: List<GearMain>): Boolean

    fun getPickup(type: PickupType): PagingSource<Int, PickupMain>

    fun getPickup(id: Long, type: PickupType): Flow<PickupMain?>

    suspend fun insertPickup(type: PickupType, cells: List<Cell>): Boolean

    fun getCell(id: Long, type: MenuItemType): Flow<Cell?>

    suspend fun insertCells(type: MenuItemType, cells: List<Cell>): Boolean

    /**
     * The three search overloads are chosen at compile time by the type of the first argument.
     */
    fun search(type: MenuItemType, name: String): PagingSource<Int, Cell>

    fun search(type: GearType, name: String): PagingSource<Int, GearMain>

    fun search(type: PickupType, name: String): PagingSource<Int, PickupMain>

    suspend fun insertAllMenuItems(items: List<NavigationItem>): Boolean

    fun getSettings(): Flow<List<SettingsItem>>

    fun getSettingsItem(id: Long): Flow<SettingsItem?>

    suspend fun insertAllSettings(settings: List<SettingsItem>): Boolean

    fun hasItems(): Flow<Int>

    suspend fun getAchievementsAsync(): List<Achievement>

    suspend fun saveAchievement(id: Long, isCompleted: Boolean): Int

    suspend fun hasAchievements(): Boolean

    suspend fun completeAchievement(id: Long, completed: Boolean)

    suspend fun clearAchievements(): Boolean

    fun hasCompletions(): Flow<Int>
}
