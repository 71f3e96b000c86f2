package com.priredor.ui_compose.widgets.input

/**
 * The state of text field.
 */
data class TextFieldState(
    var text: String = "",
    val error: String? = null
)
