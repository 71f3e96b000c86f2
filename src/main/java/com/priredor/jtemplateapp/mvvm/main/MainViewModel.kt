package com.priredor.jtemplateapp.mvvm.main

import androidx.lifecycle.ViewModel
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Amulet
import com.priredor.jtemplateapp.models.Aspect
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.models.Boss
import com.priredor.jtemplateapp.models.Enemy
import com.priredor.jtemplateapp.models.Food
import com.priredor.jtemplateapp.models.Game
import com.priredor.jtemplateapp.models.Gear
import com.priredor.jtemplateapp.models.Grenade
import com.priredor.jtemplateapp.models.Healing
import com.priredor.jtemplateapp.models.Key
import com.priredor.jtemplateapp.models.Lore
import com.priredor.jtemplateapp.models.Mechanic
import com.priredor.jtemplateapp.models.Mutation
import com.priredor.jtemplateapp.models.NPC
import com.priredor.jtemplateapp.models.NavigationItem
import com.priredor.jtemplateapp.models.Other
import com.priredor.jtemplateapp.models.Outfit
import com.priredor.jtemplateapp.models.Pickup
import com.priredor.jtemplateapp.models.Power
import com.priredor.jtemplateapp.models.Rune
import com.priredor.jtemplateapp.models.Scroll
import com.priredor.jtemplateapp.models.Shield
import com.priredor.jtemplateapp.models.Trap
import com.priredor.jtemplateapp.models.Upgrade
import com.priredor.jtemplateapp.models.Weapon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel constructor(
) : ViewModel() {

    private suspend fun addItems(jsonLanguage: String, appLanguage: String, onInserted: suspend () -> Unit) {
        // Data for this language is already stored: skip reinserting
        if (jsonLanguage == appLanguage && repository.hasAchievements()) {
            // The callback runs on the main context in both the early-return path and the
            // full-insert path, so callers can touch UI state from it.
            withContext(dispatcherProvider.main()) {
                onInserted()
            }
            return
        }
        // The new language is stored before any insert runs. If an insert throws, the saved
        // language already matches on the next call.
        preferencesProvider.setAppLanguage(appLanguage)
        // Every category below follows the same pattern. A string resource is read, decrypted into
        // a typed array, and handed to the repository. The text comes from string resources, so
        // the result can differ by app language.
        repository.insertAllMenuItems(
            crypto.decryptToFileArray(
                Array<NavigationItem>::class.java,
                resourceProvider.getString(R.string.menu)
            )
        )
        repository.insertCells(
            MenuItemType.ACHIEVEMENT, crypto.decryptToFileArray(
                Array<Achievement>::class.java, resourceProvider.getString(R.string.achievements)
            )
        )
        // Gear is stored twice, once as a menu cell list and once per GearType in the inserts that
        // follow. Pickups work the same way with PickupType.
        repository.insertCells(
            MenuItemType.GEAR, crypto.decryptToFileArray(Array<Gear>::class.java, resourceProvider.getString(R.string.gear))
        )
        repository.insertGear(
            GearType.AMULET,
            crypto.decryptToFileArray(Array<Amulet>::class.java, resourceProvider.getString(R.string.amulets))
        )
        repository.insertGear(
            GearType.GRENADE,
            crypto.decryptToFileArray(Array<Grenade>::class.java, resourceProvider.getString(R.string.grenades))
        )
        repository.insertGear(
            GearType.WEAPON,
            crypto.decryptToFileArray(Array<Weapon>::class.java, resourceProvider.getString(R.string.weapons))
        )
        repository.insertGear(
            GearType.SHIELD,
            crypto.decryptToFileArray(Array<Shield>::class.java, resourceProvider.getString(R.string.shields))
        )
        repository.insertGear(
            GearType.POWER,
            crypto.decryptToFileArray(Array<Power>::class.java, resourceProvider.getString(R.string.powers))
        )
        repository.insertGear(
            GearType.TRAP,
            crypto.decryptToFileArray(Array<Trap>::class.java, resourceProvider.getString(R.string.traps_turrets))
        )
        repository.insertCells(
            MenuItemType.BIOME, crypto.decryptToFileArray(Array<Biome>::class.java, resourceProvider.getString(R.string.biomes))
        )
        repository.insertCells(
            MenuItemType.ENEMY, crypto.decryptToFileArray(Array<Enemy>::class.java, resourceProvider.getString(R.string.enemies))
        )
        repository.insertCells(
            MenuItemType.BOSS, crypto.decryptToFileArray(Array<Boss>::class.java, resourceProvider.getString(R.string.bosses))
        )
        repository.insertCells(
            MenuItemType.MUTATION,
            crypto.decryptToFileArray(Array<Mutation>::class.java, resourceProvider.getString(R.string.mutations))
        )
        repository.insertCells(
            MenuItemType.RUNE, crypto.decryptToFileArray(Array<Rune>::class.java, resourceProvider.getString(R.string.runes))
        )
        repository.insertCells(
            MenuItemType.MECHANIC, crypto.decryptToFileArray(Array<Mechanic>::class.java, resourceProvider.getString(R.string.mechanics))
        )
        repository.insertCells(
            MenuItemType.NPC, crypto.decryptToFileArray(Array<NPC>::class.java, resourceProvider.getString(R.string.npcs))
        )
        repository.insertCells(
            MenuItemType.PICKUP, crypto.decryptToFileArray(Array<Pickup>::class.java, resourceProvider.getString(R.string.pickups))
        )
        repository.insertPickup(
            PickupType.FOOD, crypto.decryptToFileArray(Array<Food>::class.java, resourceProvider.getString(R.string.pickups_food))
        )
        repository.insertPickup(
            PickupType.GAME, crypto.decryptToFileArray(Array<Game>::class.java, resourceProvider.getString(R.string.pickups_games))
        )
        repository.insertPickup(
            PickupType.KEY, crypto.decryptToFileArray(Array<Key>::class.java, resourceProvider.getString(R.string.pickups_keys))
        )
        repository.insertPickup(
            PickupType.SCROLL,
            crypto.decryptToFileArray(Array<Scroll>::class.java, resourceProvider.getString(R.string.pickups_scrolls))
        )
        repository.insertPickup(
            PickupType.OTHER, crypto.decryptToFileArray(Array<Other>::class.java, resourceProvider.getString(R.string.pickups_others))
        )
        repository.insertPickup(
            PickupType.HEALING,
            crypto.decryptToFileArray(Array<Healing>::class.java, resourceProvider.getString(R.string.pickups_healing))
        )
        repository.insertCells(
            MenuItemType.LORE, crypto.decryptToFileArray(Array<Lore>::class.java, resourceProvider.getString(R.string.lore))
        )
        repository.insertCells(
            MenuItemType.OUTFIT, crypto.decryptToFileArray(Array<Outfit>::class.java, resourceProvider.getString(R.string.outfits))
        )
        // This is written out in full because Kotlin on the JVM imports java.lang.* by default. A
        // bare Object would resolve to java.lang.Object instead of the model class.
        repository.insertCells(
            MenuItemType.OBJECT,
            crypto.decryptToFileArray(
                Array<com.priredor.jtemplateapp.models.Object>::class.java, resourceProvider.getString(R.string.objects)
            )
        )
        repository.insertCells(
            MenuItemType.ASPECTS, crypto.decryptToFileArray(Array<Aspect>::class.java, resourceProvider.getString(R.string.aspects))
        )
        repository.insertCells(
            MenuItemType.UPGRADES,
            crypto.decryptToFileArray(Array<Upgrade>::class.java, resourceProvider.getString(R.string.upgrades))
        )
        // Settings are built in code rather than decrypted from resources, and they are inserted
        // after all content.
        repository.insertAllSettings(createSettings())
        withContext(Dispatchers.Main) {
            onInserted()
        }
    }
}
