package com.priredor.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.priredor.extensions.context.getDrawableImageIcon
import java.io.File
import java.text.Normalizer
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

fun String.capitalizeFirstChar(): String {
    // Only the first UTF-16 char is uppercased, using the default locale: "hELLO" becomes "HELLO".
    return if (isNotEmpty()) substring(0, 1).uppercase() + substring(1) else this
}


/**
 * Accents are defined as:
 * accents: test="\p{InCombiningDiacriticalMarks}+".toRegex()
 * And to remove accents:
 * removeAccents: input.normalize(Normalizer.Form.NFD).replace(accents.toRegex(), "")
 */
val CharSequence.withoutAccents: String
    get() {
        val accents = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        // NFD splits "é" into "e" plus a combining accent, which the regex then strips. Letters
        // with no decomposition, such as "ø", stay as they are.
        val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
        return accents.replace(decomposed, "")
    }

fun String.toFile(): File = File(this)
fun String.toUri(): Uri = Uri.parse(this)

/**
 * Displays [firstString] in bold followed by [secondString]
 */

fun TextView.setTextWithBold(firstString: String?, secondString: String?) {
    // If either part is null or empty, the existing text is left unchanged.
    if (firstString.isNullOrEmpty() || secondString.isNullOrEmpty()) return
    // The SPANNABLE buffer type makes the cast to Spannable below valid. For "Name: " + "Joe", the
    // first 6 chars are bolded.
    setText(firstString + secondString, TextView.BufferType.SPANNABLE)
    (this.text as Spannable).setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        firstString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}


// From Android 7.0 (API 24) the HTML mode flag is passed explicitly
fun String?.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
}

/**
 * Checks if [this] [String] is contained within [names].
 * [names] String vararg can be represented as multiple Strings separated by commas or an Array<String>
 *
 * If [this] is null, returns false.
 * If [names] is empty, returns false.
 * @see [Array.contains]
 * @param ignoreCase optional, if true case will be ignored
 * @return True when [this] String is found in [names], false otherwise or if [this] is null.
 */
fun String?.containsInArray(vararg names: String): Boolean = containsInArray(names, true)
fun String?.containsInArray(names: Array<out String>, ignoreCase: Boolean = true): Boolean {
    if (this == null) return false
    val stripped = this.replace(" ", "")
        .replace("\n", "")
        .replace(",\n", "")
        .replace(", ", "")
    // Matches whole strings only, not substrings. An empty names array gives false.
    return names.any { stripped.equals(it, ignoreCase = ignoreCase) }
}

fun String.getImageResource(context: Context): Int {
    return context.getDrawableImageIcon(this)
}

fun String.getImageDrawable(context: Context, withBlur: Boolean): Drawable {
    val bitmap = getImageResource(context).getImageBitmap(context, withBlur)
    return BitmapDrawable(context.resources, bitmap).apply {
        // Turning off smoothing keeps hard pixel edges when the bitmap is scaled.
        setAntiAlias(false)
        isFilterBitmap = false
    }
}

fun String.getFirstText(): String {
    // Cuts at the first space only: "New York City" gives "New", and a leading space gives "".
    return if (this.contains(" ")) {
        val posFirstSpace = this.indexOf(' ')
        this.substring(0, posFirstSpace)
    } else {
        this
    }
}

fun String.removeExtensionChar(): String {
    // The result is always lowercased, even when there is no dot.
    var name = this.lowercase(Locale.ROOT)
    if (name.isNotEmpty() && name.contains(".")) {
        // Cuts at the last dot: "Photo.Backup.PNG" gives "photo.backup".
        name = name.substring(0, this.lastIndexOf('.'))
    }
    return name
}

fun String.toJsonObject(): JSONObject? {
    // Empty input, malformed JSON and a top-level array such as "[1]" all return null.
    return if (isEmpty()) {
        null
    } else try {
        JSONObject(this)
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}
