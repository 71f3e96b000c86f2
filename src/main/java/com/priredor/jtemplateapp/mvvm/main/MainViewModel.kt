/*
 * Loads the app's encrypted reference content into the local database and exposes loading, ad,
 * menu and purchase state to the UI as state flows. At construction it starts watching billing
 * service connections and observes the purchase state for each one. setUserPurchasedAndStopLoading
 * records whether ads are shown, fills or reuses the database content, and starts collecting
 * billing items and purchase updates. Content insertion runs on the background dispatcher and
 * hands control back to the main thread through an onInserted callback, which ends loading.
 * Purchase confirmation and the banner share the showAds state and the Advertisement instance.
 */
package com.priredor.jtemplateapp.mvvm.main

import android.app.Activity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.VisibleForTesting
import com.priredor.advertisement.Advertisement
import com.priredor.billing.Billing
import com.priredor.billing.BillingManager
import com.priredor.billing.models.SkuDetails
import com.priredor.crypto.Crypto
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.enums.SettingsItemType
import com.priredor.jtemplateapp.events.EventBanner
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
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.jtemplateapp.providers.language.LanguageProvider
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider
import com.priredor.jtemplateapp.providers.resources.ResourceProvider
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.side.UISideBottom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several dependencies and mutable flows are internal rather than private, so other code in the
 * same module can read and write them.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    internal val resourceProvider: ResourceProvider,
    internal val repository: LocalRepository,
    internal val billingManager: BillingManager,
    private val advertisement: Advertisement,
    internal val crypto: Crypto,
    internal val dispatcherProvider: DispatcherProvider,
    private val languageProvider: LanguageProvider,
    internal val preferencesProvider: PreferencesProvider
): ViewModel() {
    /**
     * Starts true and turns false only inside the callback that setUserPurchasedAndStopLoading
     * passes to addItems, so the UI stays in loading state until the content is inserted or found
     * already present.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Starts false and changes only in setUserPurchasedAndStopLoading or confirmPurchase,
     * alongside the stored preference.
     */
    private val _showAds = MutableStateFlow(false)
    val showAds: StateFlow<Boolean> = _showAds

    /**
     * Empty until written; being internal, it can be filled from outside the class.
     */
    internal val _menuItems = MutableStateFlow(listOf<DrawerItem>())
    val menuItems: StateFlow<List<DrawerItem>> = _menuItems

    /**
     * While this is null, startPurchaseFlow does nothing; confirmPurchase resets it to null.
     */
    internal val _itemToPurchase = MutableStateFlow<SkuDetails?>(null)
    val itemToPurchase: StateFlow<SkuDetails?> = _itemToPurchase.asStateFlow()

    /**
     * Null until a billing state is written.
     */
    internal val _onPurchaseState = MutableStateFlow<Billing.State?>(null)
    val onPurchaseState: StateFlow<Billing.State?> = _onPurchaseState

    private val _bottomLayouts = MutableStateFlow(listOf<UISideBottom>())
    val bottomLayouts: StateFlow<List<UISideBottom>> = _bottomLayouts

    /**
     * Subscribed once, at construction, to the Dp stream from EventBanner.
     */
    val bannerEvent: SharedFlow<Dp> = EventBanner.subscribe()

    /**
     * Observation begins in the constructor and lives in viewModelScope, so billing connections
     * are watched until the ViewModel is cleared.
     */
    init {
        getPurchaseState()
    }

    /**
     * Runs on the background dispatcher. The preference is written first so the no-ads choice
     * persists, then in-memory state is cleared and the ad is destroyed. With the item null and
     * showAds false, later startPurchaseFlow calls do nothing.
     */
    fun confirmPurchase() = viewModelScope.launch(dispatcherProvider.background()) {
        preferencesProvider.updateShowAds(false)
        _itemToPurchase.value = null
        _showAds.value = false
        advertisement.destroy()
    }
    /**
     * Both guards must hold: ads are still shown and an item is set. The item is captured at
     * launch, and collectLatest restarts the three-argument startPurchaseFlow for each service
     * connection, cancelling any run still in progress for the previous one.
     */
    fun startPurchaseFlow(activity: Activity) = viewModelScope.launch {
        if (showAds.value) {
            _itemToPurchase.value?.let { item ->
                billingManager.onServiceConnected.collectLatest { startPurchaseFlow(it, activity, item) }
            }
        }
    }

    /**
     * Advertisement is initialised with the activity before the banner is requested; the
     * configuration block sets the loaded callback to a BannerHeightPublisher bound to this
     * ViewModel.
     */
    fun showBanner(activity: Activity) {
        advertisement.init(activity)
        advertisement.showBanner {
            onBannerLoaded = BannerHeightPublisher(this@MainViewModel)
        }
    }

    /**
     * Launches observeBillingItems on the provider's main dispatcher; visible for tests so it can
     * be driven directly.
     */
    @VisibleForTesting
    fun getBillingItems(showAds: Boolean) = viewModelScope.launch(dispatcherProvider.main()) {
        observeBillingItems(showAds)
    }

    /**
     * Launches collectPurchaseUpdates on the provider's main dispatcher, passing this ViewModel
     * and the ads flag.
     */
    @VisibleForTesting
    fun onPurchaseUpdate(showAds: Boolean) = viewModelScope.launch(dispatcherProvider.main()) {
        collectPurchaseUpdates(this@MainViewModel, showAds)
    }

    /**
     * collectLatest cancels the observation for an earlier connection when a new one arrives, so
     * only the newest connection's purchase state is followed.
     */
    private fun getPurchaseState() = viewModelScope.launch(dispatcherProvider.main() ) {
       billingManager.onServiceConnected.collectLatest { observePurchaseState(it) }
    }

    /**
     * Both languages are read on the calling thread before switching to the background dispatcher.
     * After insertion, control passes to observeMenuItems, which receives onInserted.
     */
    @VisibleForTesting
    fun addItems(onInserted: suspend() -> Unit) {
        val jsonLanguage  = preferencesProvider.getAppLanguage()
        val appLanguage = languageProvider.language
        viewModelScope.launch(dispatcherProvider.background()) {
            addItems(jsonLanguage, appLanguage) { observeMenuItems(onInserted) }
        }
    }

    /**
     * The order is fixed: preference written, database fill launched, then (unless error is true)
     * billing items and purchase updates collected, and finally showAds exposed. With error = true
     * only the preference, content and showAds are updated. Every call launches new coroutines, so
     * repeated calls start additional collectors.
     */
    internal fun setUserPurchasedAndStopLoading(showAds: Boolean, error: Boolean = false) {
        preferencesProvider.updateShowAds(showAds)
        addItems {
            _isLoading.value = false
        }
        if(!error) {
            getBillingItems(showAds)
            onPurchaseUpdate(showAds)
        }
        _showAds.value = showAds
    }

    /**
     * Builds a new list on each call with fixed ids "1" to "4" in display order: about, support,
     * rate, other apps. Titles and subtitles come from string resources.
     */
    internal fun createSettings(): ArrayList<SettingsItem> {
        val items = ArrayList<SettingsItem>()
        items.add(
            SettingsItem(
                "1",
                resourceProvider.getString(R.string.settings_about_title),
                resourceProvider.getString(R.string.settings_about_subtitle),
                SettingsItemType.ABOUT
            )
        )
        items.add(
            SettingsItem(
                "2",
                resourceProvider.getString(R.string.settings_support_title),
                resourceProvider.getString(R.string.settings_support_subtitle),
                SettingsItemType.SUPPORT
            )
        )
        items.add(
            SettingsItem(
                "3",
                resourceProvider.getString(R.string.settings_rate_title),
                resourceProvider.getString(R.string.settings_rate_subtitle),
                SettingsItemType.RATE
            )
        )
        items.add(
            SettingsItem(
                "4",
                resourceProvider.getString(R.string.settings_apps_title),
                resourceProvider.getString(R.string.settings_apps_subtitle),
                SettingsItemType.OTHER_APPS
            )
        )
        return items
    }

    /**
     * The stored content is reused only when both conditions hold. For example, stored "en",
     * current "en", and an empty database on first run: hasAchievements is false, so everything is
     * inserted. Stored "en" and current "de": everything is reinserted. In both paths onInserted
     * runs on a main dispatcher.
     */
    private suspend fun addItems(jsonLanguage: String, appLanguage: String, onInserted: suspend () -> Unit) {
        // Data for this language is already stored: skip reinserting
        if (jsonLanguage == appLanguage && repository.hasAchievements()) {
            withContext(dispatcherProvider.main()) {
                onInserted()
            }
            return
        }
        // Saved before inserting, so the next comparison uses the language whose content is being
        // written now.
        preferencesProvider.setAppLanguage(appLanguage)
        // Each resource string is decrypted by crypto into an array of the given class and stored
        // under its MenuItemType, GearType or PickupType. Navigation items go first, then
        // achievements, which are what hasAchievements checks on later runs.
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
        repository.insertCells(
            MenuItemType.GEAR, crypto.decryptToFileArray(Array<Gear>::class.java, resourceProvider.getString(R.string.gear))
        )
        // Gear subtypes are inserted one by one, keyed by GearType, after the general gear cells.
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
        // Pickup subtypes follow the same pattern, keyed by PickupType, after the general pickup
        // cells.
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
        // Settings are built by createSettings and stored together with the content.
        repository.insertAllSettings(createSettings())
        // onInserted runs on the main dispatcher so it can update UI state such as _isLoading.
        withContext(Dispatchers.Main) {
            onInserted()
        }
    }
}
