package com.priredor.jtemplateapp.database

import androidx.room.RoomDatabase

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

/**
 * This class is used for the Room library.
 * */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room builds the concrete subclass and supplies the body of every abstract getter in this
     * class. Callers use these methods to get DAOs.
     */
    abstract fun navigationItemsDao(): NavigationItemDao
    abstract fun biomeDao(): BiomeDao
    abstract fun achievementDao(): AchievementDao
    /**
     * enemyDao also backs the cell screens, which show Enemy rows through CellScreenItem.
     */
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
    /**
     * A new DAO needs its own abstract getter here before Room can hand it out. The getters take
     * no arguments, and their order has no effect.
     */
    abstract fun gameDao(): GameDao

    /**
     * loreDao and mutationDao follow the same rule as the getters above.
     */
    abstract fun loreDao(): LoreDao
    abstract fun mutationDao(): MutationDao
}
