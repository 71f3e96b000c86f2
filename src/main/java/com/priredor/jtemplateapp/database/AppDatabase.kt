/*
 * Declares the Room database that ties the model classes listed as entities to their DAOs. Room
 * generates a concrete subclass of AppDatabase, and callers reach the tables only through its
 * abstract DAO accessors, all backed by this one database. Values that SQLite cannot hold
 * directly, such as enum fields and lists, pass through the converter classes named in
 * @TypeConverters on every write and read. Room compares the schema recorded in an existing
 * database file with the one declared here, so changing any entity's fields while keeping version
 * 1 makes opening an existing file fail.
 */
package com.priredor.jtemplateapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.priredor.jtemplateapp.database.converters.GearTypeConverter
import com.priredor.jtemplateapp.database.converters.ListAnyConverter
import com.priredor.jtemplateapp.database.converters.ListDetailsBiomeConverter
import com.priredor.jtemplateapp.database.converters.ListInformationConverter
import com.priredor.jtemplateapp.database.converters.ListStringConverter
import com.priredor.jtemplateapp.database.converters.MenuItemTypeConverters
import com.priredor.jtemplateapp.database.converters.PickupTypeConverter
import com.priredor.jtemplateapp.database.converters.SettingsTypeConverter

import com.priredor.jtemplateapp.database.daos.AchievementDao
import com.priredor.jtemplateapp.database.daos.AmuletDao
import com.priredor.jtemplateapp.database.daos.AspectDao
import com.priredor.jtemplateapp.database.daos.BiomeDao
import com.priredor.jtemplateapp.database.daos.BossDao
import com.priredor.jtemplateapp.database.daos.EnemyDao
import com.priredor.jtemplateapp.database.daos.FoodDao
import com.priredor.jtemplateapp.database.daos.GameDao
import com.priredor.jtemplateapp.database.daos.GearDao
import com.priredor.jtemplateapp.database.daos.GrenadeDao
import com.priredor.jtemplateapp.database.daos.HealingDao
import com.priredor.jtemplateapp.database.daos.KeyDao
import com.priredor.jtemplateapp.database.daos.LoreDao
import com.priredor.jtemplateapp.database.daos.MechanicDao
import com.priredor.jtemplateapp.database.daos.MutationDao
import com.priredor.jtemplateapp.database.daos.NPCDao
import com.priredor.jtemplateapp.database.daos.NavigationItemDao
import com.priredor.jtemplateapp.database.daos.ObjectDao
import com.priredor.jtemplateapp.database.daos.OtherDao
import com.priredor.jtemplateapp.database.daos.OutfitDao
import com.priredor.jtemplateapp.database.daos.PickupDao
import com.priredor.jtemplateapp.database.daos.PowerDao
import com.priredor.jtemplateapp.database.daos.RuneDao
import com.priredor.jtemplateapp.database.daos.ScrollDao
import com.priredor.jtemplateapp.database.daos.SettingsItemDao
import com.priredor.jtemplateapp.database.daos.ShieldDao
import com.priredor.jtemplateapp.database.daos.TrapDao
import com.priredor.jtemplateapp.database.daos.UpgradeDao
import com.priredor.jtemplateapp.database.daos.WeaponDao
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
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.models.Shield
import com.priredor.jtemplateapp.models.Trap
import com.priredor.jtemplateapp.models.Upgrade
import com.priredor.jtemplateapp.models.Weapon

/**
 * This class is used for the Room library.
 * */
@Database(
    entities = [
        Achievement::class,
        Amulet::class,
        Aspect::class,
        Biome::class,
        Boss::class,
        Enemy::class,
        Food::class,
        Game::class,
        Gear::class,
        Grenade::class,
        Healing::class,
        Key::class,
        Lore::class,
        Mechanic::class,
        Mutation::class,
        NPC::class,
        NavigationItem::class,
        com.priredor.jtemplateapp.models.Object::class,
        Other::class,
        Outfit::class,
        Pickup::class,
        Power::class,
        Rune::class,
        Scroll::class,
        SettingsItem::class,
        Shield::class,
        Trap::class,
        Upgrade::class,
        Weapon::class
    ],
    version = 1
)
/**
 * Registers these converters for the whole database, so every entity and DAO can use them. Room
 * picks a converter by matching a field's or query parameter's Kotlin type to a method's
 * parameter, and the stored column type to its return type. Each class here supplies one such
 * method pair, one for each direction. The Gson-based list converters store lists as JSON text.
 * The GearType, MenuItemType and PickupType converters store a constant's ordinal as an integer.
 */
@TypeConverters(
    GearTypeConverter::class,
    ListAnyConverter::class,
    ListDetailsBiomeConverter::class,
    ListInformationConverter::class,
    ListStringConverter::class,
    MenuItemTypeConverters::class,
    PickupTypeConverter::class,
    SettingsTypeConverter::class
)
/**
 * Room generates the implementation of this class and of each abstract accessor below, so it is
 * not constructed by hand. An entity added to the list above needs a registered converter for any
 * field type Room cannot map by itself. It needs an accessor here only if code reads or writes it
 * through a DAO.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Accessors take no arguments and return DAOs bound to this database. The order of these
     * declarations has no effect on the schema, which comes only from the entities list.
     */
    abstract fun navigationItemsDao(): NavigationItemDao
    abstract fun biomeDao(): BiomeDao
    abstract fun achievementDao(): AchievementDao
    abstract fun enemyDao(): EnemyDao
    abstract fun npcDao(): NPCDao
    abstract fun bossDao(): BossDao
    abstract fun trapDao(): TrapDao
    abstract fun objectsDao(): ObjectDao
    abstract fun otherDao(): OtherDao
    abstract fun pickupDao(): PickupDao
    abstract fun settingsItemDao(): SettingsItemDao
    abstract fun gearDao(): GearDao
    abstract fun weaponDao(): WeaponDao
    abstract fun runeDao(): RuneDao
    abstract fun amuletDao(): AmuletDao
    abstract fun shieldDao(): ShieldDao
    abstract fun grenadeDao(): GrenadeDao
    abstract fun foodDao(): FoodDao
    abstract fun healingDao(): HealingDao
    abstract fun outfitDao(): OutfitDao
    abstract fun scrollDao(): ScrollDao
    abstract fun keyDao(): KeyDao
    abstract fun mechanicDao(): MechanicDao
    abstract fun powerDao(): PowerDao
    abstract fun aspectsDao(): AspectDao
    abstract fun upgradeDao(): UpgradeDao
    abstract fun gameDao(): GameDao

    abstract fun loreDao(): LoreDao
    abstract fun mutationDao(): MutationDao
}
