package com.priredor.jtemplateapp.models

/**
 * The state of a screen's data; Loaded once it stands.
 */
enum class ScreenState {
    Loaded
}
