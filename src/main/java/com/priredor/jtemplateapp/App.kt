package com.priredor.jtemplateapp

import android.app.Application
import com.priredor.analytics.generic.Analytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Hilt generates its application-level dependency container from this annotated class.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    // Injected when the app starts, so the analytics and crash reporting set-up runs then.
    @set:Inject lateinit var analytics: Analytics
}
