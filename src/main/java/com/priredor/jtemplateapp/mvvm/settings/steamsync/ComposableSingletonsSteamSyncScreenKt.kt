/*
 * Holds a composable lambda that renders SteamSyncScreenContent with an empty result state, fixed
 * text values and callbacks that do nothing.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync

import androidx.compose.runtime.Composable
import com.priredor.communication.states.ResultState

@Suppress("all")
internal object ComposableSingletonsSteamSyncScreenKt {

  // Sample screen content with placeholder data and no-op callbacks
  val previewContent: @Composable () -> Unit = {
    SteamSyncScreenContent(
      ResultState.Empty,
      false,
      "2022/11/23",
      "Steam Sync",
      {},
      "",
      {},
      true,
      {},
      {},
    )
  }
}
