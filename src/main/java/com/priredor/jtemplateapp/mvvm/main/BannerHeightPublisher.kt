/*
 * A callback of type (Int) -> Unit that republishes each reported height on EventBanner, converted
 * to Dp.
 */
package com.priredor.jtemplateapp.mvvm.main

import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.priredor.jtemplateapp.events.EventBanner
import kotlinx.coroutines.launch

internal class BannerHeightPublisher(
    private val viewModel: MainViewModel
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        // Launching in viewModelScope ties each publish to the view model, so pending publishes
        // are cancelled once it is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.background()) {
            EventBanner.publish(height.dp)
        }
    }
}
