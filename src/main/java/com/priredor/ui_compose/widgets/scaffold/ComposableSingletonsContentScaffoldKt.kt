package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared empty composable lambdas, one field each, so callers reuse a single instance rather than
 * allocating new ones. Each is named by the ContentScaffold.kt function (titleScaffold: the
 * UIContentScaffold that takes a title) and the parameter whose empty default it is.
 */
@Suppress("RedundantVisibilityModifier")
object ComposableSingletonsContentScaffoldKt {
  
  @JvmField
  internal val contentScaffoldFloatingActionButton: @Composable () -> Unit = {  }
  
  @JvmField
  internal val titleScaffoldFloatingActionButton: @Composable () -> Unit = {  }
  
  @JvmField
  internal val titleScaffoldActions: @Composable RowScope.() -> Unit = {  }
  
  @JvmField
  internal val sideMenuFloatingActionButton: @Composable () -> Unit = {  }
  
  @JvmField
  internal val sideMenuTopBar: @Composable () -> Unit = {  }
  
  @JvmField
  internal val bottomMenuFloatingActionButton: @Composable () -> Unit = {  }
  
  @JvmField
  internal val bottomMenuTopBar: @Composable () -> Unit = {  }
}
