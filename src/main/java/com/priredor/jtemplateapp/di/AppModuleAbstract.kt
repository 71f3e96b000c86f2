/*
 * Tells Hilt which implementation to inject for the dispatcher, preferences and language provider
 * interfaces across the whole application. @Binds only maps each interface to its Impl class, so
 * Hilt must be able to build each Impl itself. Any scoping comes from how the Impl class is
 * declared, not from this module.
 */
package com.priredor.jtemplateapp.di

import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProviderImpl
import com.priredor.jtemplateapp.providers.language.LanguageProvider
import com.priredor.jtemplateapp.providers.language.LanguageProviderImpl
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider
import com.priredor.jtemplateapp.providers.preferences.PreferencesProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleAbstract {

    @Binds
    abstract fun bindDispatcherProvider(impl: DispatcherProviderImpl): DispatcherProvider

    @Binds
    abstract fun bindPreferencesProvider(impl: PreferencesProviderImpl): PreferencesProvider

    @Binds
    abstract fun bindLanguageProvider(impl: LanguageProviderImpl): LanguageProvider
}
