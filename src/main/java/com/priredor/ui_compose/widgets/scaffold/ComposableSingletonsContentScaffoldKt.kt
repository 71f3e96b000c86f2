package com.priredor.ui_compose.widgets.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared empty composable lambdas, one field each, so callers reuse a single instance rather than
 * allocating new ones.
 */
@Suppress("RedundantVisibilityModifier")
object ComposableSingletonsContentScaffoldKt {
  
  @JvmField
  internal val lambda1: @Composable () -> Unit = {  }
  
  @JvmField
  internal val lambda2: @Composable () -> Unit = {  }
  
  @JvmField
  internal val lambda3: @Composable RowScope.() -> Unit = {  }
  
  @JvmField
  internal val lambda4: @Composable () -> Unit = {  }
  
  @JvmField
  internal val lambda5: @Composable () -> Unit = {  }
  
  @JvmField
  internal val lambda6: @Composable () -> Unit = {  }
  
  @JvmField
  internal val lambda7: @Composable () -> Unit = {  }
}
