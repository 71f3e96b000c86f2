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
import com.priredor.jtemplateapp.enums.SettingsItemType
import com.priredor.jtemplateapp.events.EventBanner
import com.priredor.jtemplateapp.models.SettingsItem
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.jtemplateapp.providers.language.LanguageProvider
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider
import com.priredor.jtemplateapp.providers.resources.ResourceProvider
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.side.UISideBottom
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the main screen's state. Members marked internal are written by the collector classes in
 * this package, not only by this class.
 */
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
     * Starts true. It turns false only from the onInserted callback in
     * setUserPurchasedAndStopLoading, after a menu list has been published.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _showAds = MutableStateFlow(false)
    val showAds: StateFlow<Boolean> = _showAds

    internal val _menuItems = MutableStateFlow(listOf<DrawerItem>())
    val menuItems: StateFlow<List<DrawerItem>> = _menuItems

    internal val _itemToPurchase = MutableStateFlow<SkuDetails?>(null)
    val itemToPurchase: StateFlow<SkuDetails?> = _itemToPurchase.asStateFlow()

    internal val _onPurchaseState = MutableStateFlow<Billing.State?>(null)
    val onPurchaseState: StateFlow<Billing.State?> = _onPurchaseState

    private val _bottomLayouts = MutableStateFlow(listOf<UISideBottom>())
    val bottomLayouts: StateFlow<List<UISideBottom>> = _bottomLayouts

    val bannerEvent: SharedFlow<Dp> = EventBanner.subscribe()

    /**
     * Collecting starts on construction, so the purchase state is read before any UI call.
     */
    init {
        getPurchaseState()
    }

    /**
     * Clears ads in both preferences and memory, and drops the pending item, so startPurchaseFlow
     * becomes a no-op afterwards.
     */
    fun confirmPurchase() = viewModelScope.launch(dispatcherProvider.background()) {
        preferencesProvider.updateShowAds(false)
        _itemToPurchase.value = null
        _showAds.value = false
        advertisement.destroy()
    }
    /**
     * Does nothing unless ads are currently shown and an item to purchase is set.
     */
    fun startPurchaseFlow(activity: Activity) = viewModelScope.launch {
        if (showAds.value) {
            _itemToPurchase.value?.let { item ->
                billingManager.onServiceConnected.collectLatest( purchaseFlowCollector(activity, item))
            }
        }
    }

    /**
     * init must run with the activity before showBanner.
     */
    fun showBanner(activity: Activity) {
        advertisement.init(activity)
        advertisement.showBanner {
            setOnBannerLoaded(onBannerLoadedHandler(this@MainViewModel))
        }
    }

    @VisibleForTesting
    fun getBillingItems(showAds: Boolean) = viewModelScope.launch(dispatcherProvider.main()) {
        loadBillingItems(showAds, this@MainViewModel)
    }

    @VisibleForTesting
    fun onPurchaseUpdate(showAds: Boolean) = viewModelScope.launch(dispatcherProvider.main()) {
        handlePurchaseUpdate(showAds, this@MainViewModel)
    }

    /**
     * collectLatest cancels work for an older connection emission when a newer one arrives.
     */
    private fun getPurchaseState() = viewModelScope.launch(dispatcherProvider.main() ) {
       billingManager.onServiceConnected.collectLatest(purchaseStateCollector(this@MainViewModel))
    }

    /**
     * Both language values are read on the calling thread, once, before the background work
     * starts.
     */
    @VisibleForTesting
    fun addItems(onInserted: suspend() -> Unit) {
        val appLanguage  = preferencesProvider.getAppLanguage()
        val language = languageProvider.getLanguage()
        viewModelScope.launch(dispatcherProvider.background()) {
            addItemsLoader(appLanguage, language, this@MainViewModel, onInserted)
        }
    }

    /**
     * The preference is written first. On error, billing items and purchase updates are not
     * requested. The loading flag is still cleared once items are inserted.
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
     * Returns a new list each call, in a fixed order, with ids "1" to "4".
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
}
