/*
 * Builds the app's repository over a fresh in-memory Room database and fills it, on demand, from
 * the catalogue assets the app ships. A test creates one Catalogue and calls load before reading
 * anything. After that it reads through repository, or through database where it needs a DAO
 * directly. read turns one string resource into a list of model objects through the crypto helper.
 * load runs the repository's inserts one after another and hands back their answers in a fixed
 * order.
 */
package com.priredor.jtemplateapp

import android.content.Context
import androidx.room.Room
import com.priredor.crypto.extensions.initCrypto
import com.priredor.jtemplateapp.database.AppDatabase
import com.priredor.jtemplateapp.database.repositories.LocalRepositoryImpl
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.*
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The app's repository over an in-memory AppDatabase, and the catalogue that fills it. */
class Catalogue(val context: Context = RuntimeEnvironment.getApplication()) {
    /**
     * Shared by read and by LocalRepositoryImplTest, which decrypts whole assets through this
     * instance to walk their JSON.
     */
    val crypto = context.initCrypto { key = "YOUR_CRYPTO_KEY" }
    /**
     * Each Catalogue has its own in-memory database, so it starts empty and nothing a test writes
     * reaches another instance. The tests that use it close it when they finish.
     */
    val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * The app's own repository class over this database, so every insert and query runs the code
     * the app runs.
     */
    val repository = LocalRepositoryImpl(database)

    /**
     * The string resource holds an asset's name; LocalRepositoryImplTest opens the same strings
     * with assets.open. decryptToFileArray turns that asset into objects of the array's element
     * type, and its answer is returned unchanged.
     */
    fun <T> read(clazz: Class<Array<T>>, asset: Int): List<T> = crypto.decryptToFileArray(clazz, context.getString(asset))

    /** Each asset into its table, as MainViewModel's loader does it; the inserts' answers. */
    fun load() = runBlocking {
        // Under runBlocking, load returns only after the last insert has finished, so a test can
        // read straight after calling it.
        with(repository) {
            // Twenty-eight inserts, in the order of LocalRepositoryImplTest's assets list. That
            // test compares this list position by position with twenty-eight trues. An asset added
            // here must be added there in the same place.
            listOf(
            insertAllMenuItems(read(Array<NavigationItem>::class.java, R.string.menu)),
            insertCells(MenuItemType.ACHIEVEMENT, read(Array<Achievement>::class.java, R.string.achievements)),
            insertCells(MenuItemType.GEAR, read(Array<Gear>::class.java, R.string.gear)),
            insertGear(GearType.AMULET, read(Array<Amulet>::class.java, R.string.amulets)),
            insertGear(GearType.GRENADE, read(Array<Grenade>::class.java, R.string.grenades)),
            insertGear(GearType.WEAPON, read(Array<Weapon>::class.java, R.string.weapons)),
            insertGear(GearType.SHIELD, read(Array<Shield>::class.java, R.string.shields)),
            insertGear(GearType.POWER, read(Array<Power>::class.java, R.string.powers)),
            insertGear(GearType.TRAP, read(Array<Trap>::class.java, R.string.traps_turrets)),
            insertCells(MenuItemType.BIOME, read(Array<Biome>::class.java, R.string.biomes)),
            insertCells(MenuItemType.ENEMY, read(Array<Enemy>::class.java, R.string.enemies)),
            insertCells(MenuItemType.BOSS, read(Array<Boss>::class.java, R.string.bosses)),
            insertCells(MenuItemType.MUTATION, read(Array<Mutation>::class.java, R.string.mutations)),
            insertCells(MenuItemType.RUNE, read(Array<Rune>::class.java, R.string.runes)),
            insertCells(MenuItemType.MECHANIC, read(Array<Mechanic>::class.java, R.string.mechanics)),
            insertCells(MenuItemType.NPC, read(Array<NPC>::class.java, R.string.npcs)),
            insertCells(MenuItemType.PICKUP, read(Array<Pickup>::class.java, R.string.pickups)),
            insertPickup(PickupType.FOOD, read(Array<Food>::class.java, R.string.pickups_food)),
            insertPickup(PickupType.GAME, read(Array<Game>::class.java, R.string.pickups_games)),
            insertPickup(PickupType.KEY, read(Array<Key>::class.java, R.string.pickups_keys)),
            insertPickup(PickupType.SCROLL, read(Array<Scroll>::class.java, R.string.pickups_scrolls)),
            insertPickup(PickupType.OTHER, read(Array<Other>::class.java, R.string.pickups_others)),
            insertPickup(PickupType.HEALING, read(Array<Healing>::class.java, R.string.pickups_healing)),
            insertCells(MenuItemType.LORE, read(Array<Lore>::class.java, R.string.lore)),
            insertCells(MenuItemType.OUTFIT, read(Array<Outfit>::class.java, R.string.outfits)),
            insertCells(MenuItemType.OBJECT, read(Array<com.priredor.jtemplateapp.models.Object>::class.java, R.string.objects)),
            insertCells(MenuItemType.ASPECTS, read(Array<Aspect>::class.java, R.string.aspects)),
            insertCells(MenuItemType.UPGRADES, read(Array<Upgrade>::class.java, R.string.upgrades))
            )
        }
    }
}
