/*
 * Pairs the label text with a styling block run on MiniFabLabelThemeBuilder.
 */
package com.priredor.ui_compose.widgets.fab.mini

data class MiniFabLabel(val text: String, val builder: MiniFabLabelThemeBuilder.() -> Unit = {})
