package com.priredor.jtemplateapp.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF1B3A57)
val secondary = Color(0xFF2E6F95)
// Titles and icons take onSecondary, on the background and on the primary app bar alike.
val accentLight = Color(0xFFC75B00)
val accentDark = Color(0xFFFFB74D)
val achievementComplete = Color(0xFF2E7D32)
val achievementNotComplete = Color(0xFFC62828)
