/*
 * Routes every repository call to one DAO taken from the injected AppDatabase, picking the DAO
 * with a when over MenuItemType, GearType or PickupType. Reads come back either as Flows or as
 * PagingSources. Paged results are cast to the shared types Cell, GearMain or PickupMain, so one
 * paging pipeline can serve every table. Writes go through each DAO's replace or clearAndAddAll,
 * and the returned collection is reduced to a Boolean that says whether it is non-empty. The class
 * keeps no state besides the database reference.
 */
package com.priredor.jtemplateapp.database.repositories

import androidx.paging.PagingSource

import com.priredor.jtemplateapp.database.AppDatabase
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Amulet
import com.priredor.jtemplateapp.models.Aspect
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Boss
import com.priredor.jtemplateapp.models.Cell
import com.priredor.jtemplateapp.models.Enemy
import com.priredor.jtemplateapp.models.Food
import com.priredor.jtemplateapp.models.Game
import com.priredor.jtemplateapp.models.Gear
import com.priredor.jtemplateapp.models.GearMain
import com.priredor.jtemplateapp.models.Grenade
import com.priredor.jtemplateapp.models.Healing
import com.priredor.jtemplateapp.models.Key
import com.priredor.jtemplateapp.models.Lore
import com.priredor.jtemplateapp.models.Mechanic
import com.priredor.jtemplateapp.models.Mutation
import com.priredor.jtemplateapp.models.NPC
import com.priredor.jtemplateapp.models.NavigationItem
import com.priredor.jtemplateapp.models.Object
import com.priredor.jtemplateapp.models.Other
import com.priredor.jtemplateapp.models.Outfit
import com.priredor.jtemplateapp.models.Pickup
import com.priredor.jtemplateapp.models.PickupMain
import com.priredor.jtemplateapp.models.Power
import com.priredor.jtemplateapp.models.Rune
import com.priredor.jtemplateapp.models.Scroll
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.models.Shield
import com.priredor.jtemplateapp.models.Trap
import com.priredor.jtemplateapp.models.Upgrade
import com.priredor.jtemplateapp.models.Weapon

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Every method calls the DAO accessor on the database each time it runs and returns that DAO's
 * result, changed at most by a cast or a Boolean check.
 */
class LocalRepositoryImpl @Inject constructor(
    private val database: AppDatabase
): LocalRepository {

    /**
     * The DAO's Flow is passed through unchanged, so no filtering or sorting happens here.
     */
    override fun getMenuItems(): Flow<List<NavigationItem>> {
        return database.navigationItemsDao().getMenuItems()
    }

    /**
     * The nullable element lets the DAO signal that no navigation item has this id; no default is
     * substituted here.
     */
    override fun getMenuItem(id: Long): Flow<NavigationItem?> {
        return database.navigationItemsDao().getMenuItem(id)
    }

    override suspend fun insertAllMenuItems(items: List<NavigationItem>): Boolean {
        // The DAO both clears and adds, so the old menu is replaced rather than merged. The result
        // is true only when the DAO's returned collection is non-empty, so a call that adds
        // nothing reports false.
        return database.navigationItemsDao().clearAndAddAll(items).isNotEmpty()
    }

    /**
     * Despite the name, this emits the DAO's item count rather than a Boolean, and callers compare
     * it themselves. For example, 0 means the menu table is empty.
     */
    override fun hasItems(): Flow<Int> {
        return database.navigationItemsDao().getNumberItems()
    }

    override fun getSettings(): Flow<List<SettingsItem>> {
        return database.settingsItemDao().getSettings()
    }

    override fun getSettingsItem(id: Long): Flow<SettingsItem?> {
        return database.settingsItemDao().getSettingsItem(id)
    }

    /**
     * Same replace-all contract and Boolean rule as insertAllMenuItems, applied to settings rows.
     */
    override suspend fun insertAllSettings(settings: List<SettingsItem>): Boolean {
        return database.settingsItemDao().clearAndAddAll(settings).isNotEmpty()
    }

    override fun getCells(type: MenuItemType): PagingSource<Int, Cell> {
        // PagingSource is invariant in its value type, so each DAO's source needs the cast below
        // to become PagingSource<Int, Cell>. Generics are erased, so the cast is unchecked at
        // runtime and relies on every listed entity being a Cell.
        return when (type) {
            MenuItemType.ACHIEVEMENT -> database.achievementDao().getAchievements()
            MenuItemType.GEAR -> database.gearDao().getGear()
            MenuItemType.BIOME -> database.biomeDao().getBiomes()
            MenuItemType.ENEMY -> database.enemyDao().getEnemies()
            MenuItemType.BOSS -> database.bossDao().getBosses()
            MenuItemType.MUTATION -> database.mutationDao().getMutations()
            MenuItemType.RUNE -> database.runeDao().getRunes()
            MenuItemType.MECHANIC -> database.mechanicDao().getMechanics()
            MenuItemType.NPC -> database.npcDao().getNPCs()
            MenuItemType.PICKUP -> database.pickupDao().getPickups()
            MenuItemType.LORE -> database.loreDao().getLore()
            MenuItemType.OUTFIT -> database.outfitDao().getOutfits()
            MenuItemType.OBJECT -> database.objectsDao().getObjects()
            MenuItemType.ASPECTS -> database.aspectsDao().getAspects()
            MenuItemType.UPGRADES -> database.upgradeDao().getUpgrades()
            else -> database.achievementDao().getAchievements()
        } as PagingSource<Int, Cell>
    }

    override fun getCell(id: Long, type: MenuItemType): Flow<Cell?> {
        // With no else branch, this when must name every MenuItemType constant. Flow is covariant,
        // so each per-type Flow fits Flow<Cell?> without a cast, which requires every entity here
        // to be a Cell.
        return when (type) {
            MenuItemType.ACHIEVEMENT -> database.achievementDao().getAchievement(id)
            MenuItemType.GEAR -> database.gearDao().getGear(id)
            MenuItemType.BIOME -> database.biomeDao().getBiome(id)
            MenuItemType.ENEMY -> database.enemyDao().getEnemy(id)
            MenuItemType.BOSS -> database.bossDao().getBoss(id)
            MenuItemType.MUTATION -> database.mutationDao().getMutation(id)
            MenuItemType.RUNE -> database.runeDao().getRune(id)
            MenuItemType.MECHANIC -> database.mechanicDao().getMechanic(id)
            MenuItemType.NPC -> database.npcDao().getNPC(id)
            MenuItemType.PICKUP -> database.pickupDao().getPickup(id)
            MenuItemType.LORE -> database.loreDao().getLore(id)
            MenuItemType.OUTFIT -> database.outfitDao().getOutfit(id)
            MenuItemType.OBJECT -> database.objectsDao().getObject(id)
            MenuItemType.ASPECTS -> database.aspectsDao().getAspect(id)
            MenuItemType.UPGRADES -> database.upgradeDao().getUpgrade(id)
            // SETTINGS and SEARCH have no table of their own here, so they look the id up in the
            // gear table. For example, getCell(5, SEARCH) returns the same Flow as getCell(5,
            // GEAR).
            MenuItemType.SETTINGS -> database.gearDao().getGear(id)
            MenuItemType.SEARCH -> database.gearDao().getGear(id)
        }
    }

    // Returns true when the DAO reported at least one replaced row.
    override suspend fun insertCells(type: MenuItemType, cells: List<Cell>): Boolean {
        // Each cast to a concrete List type checks at runtime only that the argument is a List,
        // because the element type is erased. The caller must pass cells of the entity class that
        // matches type, since a mismatch is not caught at the cast.
        return when (type) {
            MenuItemType.ACHIEVEMENT -> database.achievementDao().replace(cells as List<Achievement>)
            MenuItemType.GEAR -> database.gearDao().replace(cells as List<Gear>)
            MenuItemType.BIOME -> database.biomeDao().replace(cells as List<Biome>)
            MenuItemType.ENEMY -> database.enemyDao().replace(cells as List<Enemy>)
            MenuItemType.BOSS -> database.bossDao().replace(cells as List<Boss>)
            MenuItemType.MUTATION -> database.mutationDao().replace(cells as List<Mutation>)
            MenuItemType.RUNE -> database.runeDao().replace(cells as List<Rune>)
            MenuItemType.MECHANIC -> database.mechanicDao().replace(cells as List<Mechanic>)
            MenuItemType.NPC -> database.npcDao().replace(cells as List<NPC>)
            MenuItemType.PICKUP -> database.pickupDao().replace(cells as List<Pickup>)
            MenuItemType.LORE -> database.loreDao().replace(cells as List<Lore>)
            MenuItemType.OUTFIT -> database.outfitDao().replace(cells as List<Outfit>)
            MenuItemType.OBJECT -> database.objectsDao().replace(cells as List<Object>)
            MenuItemType.ASPECTS -> database.aspectsDao().replace(cells as List<Aspect>)
            MenuItemType.UPGRADES -> database.upgradeDao().replace(cells as List<Upgrade>)
            // These two types write nothing and yield an empty list, so insertCells returns false
            // for them whatever cells holds.
            MenuItemType.SETTINGS -> emptyList<SettingsItem>()
            MenuItemType.SEARCH -> emptyList<SettingsItem>()
        }.isNotEmpty()
    }

    // Helper method to get a paging source of all gear of the given type
    override fun getGear(type: GearType): PagingSource<Int, GearMain> {
        // The when names all six GearType constants with no else. The cast to PagingSource<Int,
        // GearMain> is unchecked for the same invariance reason as in getCells.
        return when (type) {
            GearType.AMULET -> database.amuletDao().getAmulets()
            GearType.GRENADE -> database.grenadeDao().getGrenades()
            GearType.WEAPON -> database.weaponDao().getWeapons()
            GearType.SHIELD -> database.shieldDao().getShields()
            GearType.POWER -> database.powerDao().getPowers()
            GearType.TRAP -> database.trapDao().getTraps()
        } as PagingSource<Int, GearMain>
    }

    // Helper method to fetch a specific gear item
    override fun getGear(id: Long, type: GearType): Flow<GearMain?> {
        // No cast is needed because Flow is covariant, so each gear entity here must be a GearMain
        // subtype.
        return when (type) {
            GearType.AMULET -> database.amuletDao().getAmulet(id)
            GearType.GRENADE -> database.grenadeDao().getGrenade(id)
            GearType.WEAPON -> database.weaponDao().getWeapon(id)
            GearType.SHIELD -> database.shieldDao().getShield(id)
            GearType.POWER -> database.powerDao().getPower(id)
            GearType.TRAP -> database.trapDao().getTrap(id)
        }
    }

    override suspend fun insertGear(type: GearType, cells: List<GearMain>): Boolean {
        // As in insertCells, the List casts check only the container, so the elements must be the
        // entity class of the chosen GearType. The result is true when the DAO's returned
        // collection is non-empty.
        return when (type) {
            GearType.AMULET -> database.amuletDao().replace(cells as List<Amulet>)
            GearType.GRENADE -> database.grenadeDao().replace(cells as List<Grenade>)
            GearType.WEAPON -> database.weaponDao().replace(cells as List<Weapon>)
            GearType.SHIELD -> database.shieldDao().replace(cells as List<Shield>)
            GearType.POWER -> database.powerDao().replace(cells as List<Power>)
            GearType.TRAP -> database.trapDao().replace(cells as List<Trap>)
        }.isNotEmpty()
    }

    override fun getPickup(type: PickupType): PagingSource<Int, PickupMain> {
        // Fetches all pickups based on the specified type
        return when (type) {
            // The cast below to PagingSource<Int, PickupMain> is unchecked because PagingSource is
            // invariant in its value type.
            PickupType.FOOD -> database.foodDao().getFoods()
            PickupType.GAME -> database.gameDao().getGames()
            PickupType.KEY -> database.keyDao().getKeys()
            PickupType.SCROLL -> database.scrollDao().getScrolls()
            PickupType.OTHER -> database.otherDao().getOthers()
            PickupType.HEALING -> database.healingDao().getHealings()
        } as PagingSource<Int, PickupMain>
    }

    override fun getPickup(id: Long, type: PickupType): Flow<PickupMain?> {
        // Fetches a specific pickup based on the specified type and id
        return when (type) {
            // Flow's covariance lets each per-type Flow fit Flow<PickupMain?> without a cast.
            PickupType.FOOD -> database.foodDao().getFood(id)
            PickupType.GAME -> database.gameDao().getGame(id)
            PickupType.KEY -> database.keyDao().getKey(id)
            PickupType.SCROLL -> database.scrollDao().getScroll(id)
            PickupType.OTHER -> database.otherDao().getOther(id)
            PickupType.HEALING -> database.healingDao().getHealing(id)
        }
    }

    override suspend fun insertPickup(type: PickupType, cells: List<Cell>): Boolean {
        // Unlike insertGear, this takes List<Cell> rather than the PickupMain family, so the
        // compiler cannot narrow the input. Each element must still be the entity class that
        // matches type.
        return when (type) {
            PickupType.FOOD -> database.foodDao().replace(cells as List<Food>)
            PickupType.GAME -> database.gameDao().replace(cells as List<Game>)
            PickupType.KEY -> database.keyDao().replace(cells as List<Key>)
            PickupType.SCROLL -> database.scrollDao().replace(cells as List<Scroll>)
            PickupType.OTHER -> database.otherDao().replace(cells as List<Other>)
            PickupType.HEALING -> database.healingDao().replace(cells as List<Healing>)
        }.isNotEmpty()
    }

    override suspend fun completeAchievement(id: Long, completed: Boolean) {
        // Nothing is returned, so callers cannot tell whether a row with that id existed.
        // saveAchievement takes the same arguments but passes back the DAO's Int.
        database.achievementDao().updateCompletion(id, completed)
    }

    // Convenience method to check whether the achievements table has any rows.
    override suspend fun hasAchievements(): Boolean {
        // This is a one-shot count read: 0 rows gives false and 12 rows gives true. The
        // Flow-returning reads here return a stream instead of a single value.
        return database.achievementDao().getItemCount() > 0
    }

    override fun search(type: MenuItemType, name: String): PagingSource<Int, Cell> {
        // Executes a search on a specified collection type (e.g., achievements, enemies)
        // by delegating to the relevant DAO's search method.
        return when (type) {
            MenuItemType.ACHIEVEMENT -> database.achievementDao().search(name)
            MenuItemType.GEAR -> database.gearDao().search(name)
            MenuItemType.BIOME -> database.biomeDao().search(name)
            MenuItemType.ENEMY -> database.enemyDao().search(name)
            MenuItemType.BOSS -> database.bossDao().search(name)
            MenuItemType.MUTATION -> database.mutationDao().search(name)
            MenuItemType.RUNE -> database.runeDao().search(name)
            MenuItemType.MECHANIC -> database.mechanicDao().search(name)
            MenuItemType.NPC -> database.npcDao().search(name)
            MenuItemType.PICKUP -> database.pickupDao().search(name)
            MenuItemType.LORE -> database.loreDao().search(name)
            MenuItemType.OUTFIT -> database.outfitDao().search(name)
            MenuItemType.OBJECT -> database.objectsDao().search(name)
            MenuItemType.ASPECTS -> database.aspectsDao().search(name)
            MenuItemType.UPGRADES -> database.upgradeDao().search(name)
            MenuItemType.SETTINGS -> database.gearDao().search(name)
            MenuItemType.SEARCH -> database.gearDao().search(name)
        } as PagingSource<Int, Cell>

    }

    override fun search(type: GearType, name: String): PagingSource<Int, GearMain> {
        // Executes a search on a specified gear type (e.g., weapons, shields)
        // by delegating to the relevant DAO's search method.
        return when (type) {
            GearType.AMULET -> database.amuletDao().search(name)
            GearType.GRENADE -> database.grenadeDao().search(name)
            GearType.WEAPON -> database.weaponDao().search(name)
            GearType.SHIELD -> database.shieldDao().search(name)
            GearType.POWER -> database.powerDao().search(name)
            GearType.TRAP -> database.trapDao().search(name)
        } as PagingSource<Int, GearMain>
    }

    override fun search(type: PickupType, name: String): PagingSource<Int, PickupMain> {
        // Executes a search on a specified pickup type (e.g., food, keys)
        // by delegating to the relevant DAO's search method.
        return when (type) {
            PickupType.FOOD -> database.foodDao().search(name)
            PickupType.GAME -> database.gameDao().search(name)
            PickupType.KEY -> database.keyDao().search(name)
            PickupType.SCROLL -> database.scrollDao().search(name)
            PickupType.OTHER -> database.otherDao().search(name)
            PickupType.HEALING -> database.healingDao().search(name)
        } as PagingSource<Int, PickupMain>
    }

    override fun hasCompletions(): Flow<Int> {
        // The DAO's Int is emitted as is; unlike hasAchievements, no comparison with zero happens
        // here.
        return database.achievementDao().hasCompletions()
    }

    // Fetches all achievements directly from the database in a single call.
    override suspend fun getAchievementsAsync(): List<Achievement> {
        // Being suspend and returning a plain List, this gives a single snapshot rather than a
        // stream or a paged source.
        return database.achievementDao().getAchievementsAsync()
    }

    // Convenience method to save an Achievement.
    override suspend fun saveAchievement(id: Long, isCompleted: Boolean): Int {
        // The Int from the DAO is returned unchanged; what it counts is defined by the DAO.
        return database.achievementDao().saveAchievement(id, isCompleted)
    }

    override suspend fun clearAchievements(): Boolean {
        // True only when the DAO reports a count above zero. For example, clearing an already
        // empty table gives 0 and so false, even though nothing failed.
        return database.achievementDao().clearAchievements() > 0
    }


}
