/*
 * Lists the two kinds of content a button can show.
 */
package com.priredor.ui_compose.widgets.button

enum class ButtonType {
    Text, Loading
}
