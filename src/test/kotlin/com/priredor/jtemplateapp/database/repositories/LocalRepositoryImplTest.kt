/*
 * Checks LocalRepositoryImpl against the shipped catalogue. Each test gets a new Catalogue with
 * its own in-memory database, filled in @Before and closed in @After. Paged queries are read as
 * one refresh page of up to 50 rows through rows(). Flow queries are read by their first value
 * under runBlocking. The tests cover that every table fills and ties back to its type, that every
 * image name has a drawable, that searches match their pattern, that replacing a table is all or
 * nothing, and that achievement completions are counted and cleared.
 */
package com.priredor.jtemplateapp.database.repositories

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.PagingSource
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.priredor.jtemplateapp.Catalogue
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets a new Catalogue and no rows
     * carry over.
     */
    private val catalogue = Catalogue(context)
    private val crypto = catalogue.crypto
    private val database = catalogue.database
    private val repository = catalogue.repository
    /**
     * The same resources in the same order as Catalogue.load's inserts. catalogueFillsEveryTable
     * uses its size, and the image test decrypts each entry.
     */
    private val assets = listOf(
        R.string.menu, R.string.achievements, R.string.gear, R.string.amulets, R.string.grenades,
        R.string.weapons, R.string.shields, R.string.powers, R.string.traps_turrets, R.string.biomes,
        R.string.enemies, R.string.bosses, R.string.mutations, R.string.runes, R.string.mechanics,
        R.string.npcs, R.string.pickups, R.string.pickups_food, R.string.pickups_games,
        R.string.pickups_keys, R.string.pickups_scrolls, R.string.pickups_others,
        R.string.pickups_healing, R.string.lore, R.string.outfits, R.string.objects, R.string.aspects,
        R.string.upgrades
    )
    /**
     * load's answers, one per asset, kept for catalogueFillsEveryTable.
     */
    private var inserted = emptyList<Boolean>()

    private fun <T> read(clazz: Class<Array<T>>, asset: Int) = catalogue.read(clazz, asset)

    /**
     * Loads the first page from a null key with a load size of 50, so a source with more rows
     * shows only its first 50. Any result other than a Page fails the cast.
     */
    private fun <T : Any> PagingSource<Int, T>.rows() = runBlocking {
        (load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
    }

    @Before
    fun loadCatalogue() {
        inserted = catalogue.load()
    }

    @After
    fun close() = database.close()

    @Test
    fun catalogueFillsEveryTable() = runBlocking {
        assertEquals(List(assets.size) { true }, inserted)
        val menu = repository.getMenuItems().first()
        // Every MenuItemType except SEARCH has a menu row, and no other type appears.
        assertEquals(MenuItemType.values().toSet() - MenuItemType.SEARCH, menu.map { it.type }.toSet())
        // The drawer takes an item's id for its type's ordinal.
        menu.forEach { assertEquals(it.type, MenuItemType.values()[it.id]) }
        (MenuItemType.values().toSet() - MenuItemType.SEARCH - MenuItemType.SETTINGS).forEach {
            // SETTINGS has no cells of its own. Every other type's list must be non-empty, and a
            // failure is labelled with the type's name.
            assertTrue("$it", repository.getCells(it).rows().isNotEmpty())
        }
        // Taken together, the gear rows cover every GearType. The next line checks the same for
        // PickupType across the pickup rows.
        assertEquals(GearType.values().toSet(), repository.getCells(MenuItemType.GEAR).rows().map { (it as Gear).type }.toSet())
        assertEquals(PickupType.values().toSet(), repository.getCells(MenuItemType.PICKUP).rows().map { (it as Pickup).type }.toSet())
        // The details screen reads a gear's or pickup's type back from its gearId or pickupId.
        GearType.values().forEach { type ->
            val rows = repository.getGear(type).rows()
            // rows.all is true for an empty list, which is why isNotEmpty is checked as well.
            assertTrue("$type", rows.isNotEmpty() && rows.all { it.gearId == type.id })
        }
        PickupType.values().forEach { type ->
            val rows = repository.getPickup(type).rows()
            assertTrue("$type", rows.isNotEmpty() && rows.all { it.pickupId == type.id })
        }
    }

    @Test
    fun everyImageNameInTheCatalogueNamesADrawable() {
        // The field names under which the assets store image names.
        val keys = setOf("image_name", "icon_name", "imageName", "scaling_image_name", "scaling", "in_game_appearance_image")
        // Walks the parsed JSON. A matching key yields its value as a string and is not searched
        // further. Any other object or array is searched recursively, and plain values yield
        // nothing.
        fun names(json: JsonElement): List<String> = when {
            json.isJsonArray -> json.asJsonArray.flatMap { names(it) }
            json.isJsonObject -> json.asJsonObject.entrySet().flatMap { (key, value) ->
                if (key in keys) listOf(value.asString) else names(value)
            }
            else -> emptyList()
        }
        val images = assets.flatMap {
            // Decrypts the raw asset text instead of going through read, so the walk sees the JSON
            // as stored, without the model classes in between.
            names(JsonParser.parseString(crypto.decrypt(context.assets.open(context.getString(it)).reader().readText())))
        }
        // Checks that the walk found names: an empty list would let the loop below pass with
        // nothing checked.
        assertTrue(images.size > assets.size)
        // getIdentifier answers 0 for a name with no drawable, and the failure message is that
        // name.
        images.forEach { assertNotEquals(it, 0, context.resources.getIdentifier(it, "drawable", context.packageName)) }
    }

    @Test
    fun pagingAndSearchReturnTheirRows() {
        // Bosses come back in tier order: 1, 2, 3.
        assertEquals(listOf(1, 2, 3), repository.getCells(MenuItemType.BOSS).rows().map { (it as Boss).tier })
        // The callers wrap the text in wildcards.
        assertEquals(listOf("Extra Flask"), repository.search(MenuItemType.UPGRADES, "%flask%").rows().map { it.name })
        // Each search stays in its own table: the weapon pattern finds only the weapon, and the
        // game pattern only the game pickup.
        assertEquals(listOf("Rusty Blade"), repository.search(GearType.WEAPON, "%blade%").rows().map { it.name })
        assertEquals(listOf("Ring Toss"), repository.search(PickupType.GAME, "%toss%").rows().map { it.name })
        // A pattern that matches an upgrade finds nothing among enemies.
        assertEquals(emptyList<Cell>(), repository.search(MenuItemType.ENEMY, "%flask%").rows())
    }

    @Test
    fun checkedInDaoInsertsANewRowAndReadsItBack() = runBlocking {
        // The copy gets id 0 so it does not reuse the first weapon's id. The DAO answers the id it
        // stored.
        val weapon = read(Array<Weapon>::class.java, R.string.weapons).first().copy(id = 0)
        val id = database.weaponDao().insert(weapon)

        // The test expects 4, the id that follows the catalogue's weapon rows.
        assertEquals(4L, id)
        // Reading the row back by that id gives the same weapon, now carrying the stored id.
        assertEquals(weapon.copy(id = id), repository.getGear(id, GearType.WEAPON).first())
    }

    @Test
    fun replaceSwapsTheRowsInOneTransaction() = runBlocking {
        val shields = read(Array<Shield>::class.java, R.string.shields)
        // insertGear replaces the table's contents: afterwards only the first shield is left.
        assertTrue(repository.insertGear(GearType.SHIELD, shields.take(1)))
        assertEquals(shields.take(1), repository.getGear(GearType.SHIELD).rows())

        // A row the table refuses (no name) undoes the delete too.
        val nameless = Gson().fromJson("""{"id_shield": 9, "gear_id": 4}""", Shield::class.java)
        // runCatching stops the exception from ending the test, so the table can still be checked
        // afterwards.
        val failure = runCatching { repository.insertGear(GearType.SHIELD, shields.drop(1) + nameless) }
        assertTrue(failure.exceptionOrNull() is SQLiteConstraintException)
        // The table still holds exactly the first shield. The delete that began the failed
        // replacement was undone along with the insert.
        assertEquals(shields.take(1), repository.getGear(GearType.SHIELD).rows())
    }

    @Test
    fun achievementCompletionsAreSavedCountedAndCleared() = runBlocking {
        assertEquals(0, repository.hasCompletions().first())

        // Marking achievement 3 complete answers 1 and raises the completion count from 0 to 1.
        assertEquals(1, repository.saveAchievement(3, true))
        assertEquals(1, repository.hasCompletions().first())
        val achievements = repository.getAchievementsAsync()
        // getAchievementsAsync returns all five achievements in id order, completed or not. Only
        // id 3 is flagged complete.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), achievements.map { it.id })
        assertEquals(listOf(3L), achievements.filter { it.isComplete }.map { it.id })

        // clearAchievements answers true and brings the count back to 0.
        assertTrue(repository.clearAchievements())
        assertEquals(0, repository.hasCompletions().first())
    }
}
