/*
 * Supplies a BillingManager to ViewModels. The provider has no scope annotation, so Hilt calls
 * initBillingClient again for every injection, and each ViewModel gets its own instance built from
 * the application Context.
 */
package com.priredor.jtemplateapp.di

import android.content.Context
import com.priredor.billing.BillingManager
import com.priredor.billing.extensions.initBillingClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModules {

    @Provides
    fun provideBillingClient(@ApplicationContext context: Context): BillingManager {
        return context.initBillingClient()
    }
}
