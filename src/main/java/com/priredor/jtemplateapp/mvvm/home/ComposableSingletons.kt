/*
 * Keeps the home screen's icons as composable lambdas in nested objects, each built once when its
 * object loads and then handed to callers as a ready slot value.
 */
package com.priredor.jtemplateapp.mvvm.home

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.priredor.jtemplateapp.R

object ComposableSingletons {

    object HomeScreenKt {
        /**
         * Fixed white tint and a "Search" description, unlike the two theme-tinted icons below.
         */
        internal val searchButtonIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.Search,
                "Search",
                tint = Color.White
            )
        }
        /**
         * The tint reads MaterialTheme when the lambda runs, so it follows whichever theme
         * surrounds the caller.
         */
        internal val searchFieldIcon: @Composable () -> Unit = {
            Icon(
                painterResource(R.drawable.search),
                "",
                tint = MaterialTheme.colors.onSecondary
            )
        }
        internal val closeSearchIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.Close,
                "",
                tint = MaterialTheme.colors.onSecondary
            )
        }
    }
}
