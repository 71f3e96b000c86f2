package com.priredor.jtemplateapp.components

import androidx.compose.runtime.Composable

/**
 * lambda-1 holds the horizontal layout and lambda-2 the vertical one.
 */
internal object ComposableSingletonsLinearTextScreenKt {
    val `lambda-1`: @Composable () -> Unit = ComposableSingletonsLinearTextScreenKt1
    val `lambda-2`: @Composable () -> Unit = ComposableSingletonsLinearTextScreenKt2
}
