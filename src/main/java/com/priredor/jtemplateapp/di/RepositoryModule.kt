package com.priredor.jtemplateapp.di

import com.priredor.jtemplateapp.database.repositories.LocalRepository
import com.priredor.jtemplateapp.database.repositories.LocalRepositoryImpl
import com.priredor.jtemplateapp.repositories.SteamRepository
import com.priredor.jtemplateapp.repositories.SteamRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    // Binds maps an implementation to the interface it provides, instead of writing a Provides
    // method for each class. The class and its methods must be abstract.

    @Binds
    abstract fun bindLocalRepository(repository: LocalRepositoryImpl): LocalRepository

    /**
     * Binds adds no scope, so whether one repository instance is shared depends on the
     * implementation class's own annotation.
     */
    @Binds
    abstract fun bindSteamRepository(repository: SteamRepositoryImpl): SteamRepository
}
