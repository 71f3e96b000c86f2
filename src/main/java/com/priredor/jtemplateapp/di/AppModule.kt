/*
 * Supplies the application-wide singletons that Hilt injects: the Room database, the HTTP
 * communication client, analytics, shared preferences, advertisement, resource provider, crypto
 * and route navigator. Each provider builds its object from the application Context or from fixed
 * settings. @Singleton makes Hilt call each provider once and reuse the result for the whole app.
 * No provider here takes another provided object as input, so they can be created in any order.
 */
package com.priredor.jtemplateapp.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.priredor.advertisement.Advertisement
import com.priredor.advertisement.AdvertisementTypes
import com.priredor.advertisement.banner.BannerType
import com.priredor.advertisement.extensions.initAdvertisement
import com.priredor.analytics.extensions.setupFirebase
import com.priredor.analytics.generic.Analytics
import com.priredor.communication.client.Client
import com.priredor.communication.enums.LogLevel
import com.priredor.communication.extensions.communicationClient
import com.priredor.crypto.Crypto
import com.priredor.crypto.extensions.initCrypto
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.database.AppDatabase
import com.priredor.jtemplateapp.providers.resources.ResourceProvider
import com.priredor.jtemplateapp.providers.resources.ResourceProviderImpl
import com.priredor.navigation_compose.RouteNavigator
import com.priredor.navigation_compose.RouteNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * An object that creates the general bindings to the graph. It is installed
 * once, for the entire application.
 *
 * A Module is just a class that collects building methods for dependencies.
 *
 * [InstallIn] tells Hilt which component will use, or live with, the provisions in this Module.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideRoomDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The database file is named after the app_name string resource.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, so stored rows are lost on such an upgrade.
        return Room
            .databaseBuilder(
                context,
                AppDatabase::class.java,
                context.getString(R.string.app_name)
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideCommunicationClient(): Client {
        return communicationClient {
            // All requests made through this client are resolved against this base URL. The
            // system property steam.api.url points it at another server (e.g. stubs/steamapi).
            setBaseUrl(System.getProperty("steam.api.url", "https://api.steampowered.com"))
            setLogLevel(LogLevel.Body)
        }
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext
        context: Context
    ): Analytics {
        // Crashlytics is enabled together with analytics, so crash reporting starts as soon as
        // this object is first injected.
        return context.setupFirebase {
            enableCrashlytics = true
        }
    }

    /**
     * MODE_PRIVATE keeps the preferences file readable only by this app, and every injection of
     * SharedPreferences gets this same file.
     */
    @Singleton
    @Provides
    fun providePreferences(
        @ApplicationContext
        context: Context
    ): SharedPreferences =
        context.getSharedPreferences("covid-sp", Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideAdvertisement(
        @ApplicationContext
        context: Context
    ): Advertisement {
        // The ad key comes from the appodeal_key string resource. Test mode is off, library
        // logging is silenced, and banners are placed at the bottom of the screen.
        return context.initAdvertisement {
            key = context.getString(R.string.appodeal_key)
            settings {
                testMode = false
                logLevel = AdvertisementTypes.LogType.NONE
            }

            banner {
                type = BannerType.BANNER_BOTTOM
            }
        }
    }

    @Singleton
    @Provides
    fun provideResourceProvider(
        @ApplicationContext
        context: Context
    ): ResourceProvider {
        return ResourceProviderImpl(context)
    }

    @Singleton
    @Provides
    fun provideCrypto(
        @ApplicationContext
        context: Context
    ): Crypto {
        return context.initCrypto {
            key = "YOUR_CRYPTO_KEY"
        }
    }

    @Singleton
    @Provides
    fun provideRouteNavigator(): RouteNavigator {
        // RouteNavigatorImpl is referenced as an object, so the same instance is returned on every
        // call whether or not @Singleton is present.
        return RouteNavigatorImpl
    }
}
