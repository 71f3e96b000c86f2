/*
 * Shows an HTML fragment in a WebView with a chosen body text color, after running optional
 * settings on the view.
 */
package com.priredor.extensions

import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.setText(
    text: String, textColorHex: String = "#FF000000",
    settings: WebSettings.() -> Unit = {}
) {
    getSettings().apply(settings)
    // Drop the alpha part of #AARRGGBB so CSS gets #RRGGBB
    val color = "#" + textColorHex.substring(3)
    // The default #FF000000 becomes #000000, and input shorter than three characters makes
    // substring throw.
    loadDataWithBaseURL(
        null,
        "<html><head><style type=\"text/css\">body{color: $color; }</style></head><body>$text</body></html>",
        "text/html; charset=UTF-8", "UTF-8", null
    )
}
