package com.priredor.jtemplateapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates its application-level dependency container from this annotated class.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
