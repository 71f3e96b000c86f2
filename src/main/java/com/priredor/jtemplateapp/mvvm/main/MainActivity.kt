/*
 * Hosts the app's single Compose screen, keeping the splash screen up while the view model reports
 * loading and showing a banner whenever its ads flag turns true.
 */
package com.priredor.jtemplateapp.mvvm.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.compose.rememberNavController
import com.priredor.extensions.launch
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val viewModel : MainViewModel by viewModels()

    companion object {
        const val ITEM_ID_EXTRA = "ITEM_ID_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash screen checks this condition repeatedly and stays visible until isLoading
        // becomes false.
        installSplashScreen().setKeepOnScreenCondition {
            viewModel.isLoading.value
        }
        launch {
            @Suppress("UNUSED_EXPRESSION")
            viewModel.showAds.collectLatest {
                if (it)
                    viewModel.showBanner(this@MainActivity)
            }
        }
        setContent {
            DeadCellsComposeTheme {
                // The nav controller is remembered across recompositions and handed with the view
                // model to MainScreen.
                val navController = rememberNavController()
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    MainScreen(navController, viewModel)
                }
            }
        }
    }
}
