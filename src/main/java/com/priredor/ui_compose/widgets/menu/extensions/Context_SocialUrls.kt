/*
 * Builds profile and content URLs per service. Most builders use an app URI scheme when a package
 * is installed and an https or http link otherwise.
 */
package com.priredor.ui_compose.widgets.menu.extensions

import android.content.Context

fun Context.getFacebookUrl(id: String): String {
    // Takes the web link only when none of the four listed packages is installed. If any one of
    // them is present, it uses the app scheme.
    return if (!isAppInstalled("com.facebook.orca") && !isAppInstalled("com.facebook.katana") && !isAppInstalled("com.example.facebook") && !isAppInstalled("com.facebook.android")) "https://www.facebook.com/"+id
    else "fb://page?id=$id"
}

fun Context.getLinkedinUrl(id: String): String {
    return if (isAppInstalled("com.linkedin.android")) "linkedin://profile/$id"
    else "https://www.linkedin.com/in/$id"
}

fun Context.getTwitterUrl(page: String): String {
    return if (isAppInstalled("com.twitter.android")) "twitter://user?user_id=$page"
    else "https://twitter.com/$page"
}

fun Context.getInstagramUrl(page: String): String {
    // Both branches are http links. When the app is absent, the path gets a "_u/" segment.
    return if (isAppInstalled("com.instagram.android")) "http://instagram.com/$page"
    else "http://instagram.com/_u/$page"
}

fun Context.getPinterestUrl(profile: String): String {
    return if (isAppInstalled("com.pinterest")) "pinterest://www.pinterest.com/$profile"
    else "https://www.pinterest.com/$profile"
}

/**
 * Needs no Context and never checks install state, so it always returns the web link. The WhatsApp
 * builder below behaves the same.
 */
fun getSpotifyUrl(page: String): String {
    return "https://open.spotify.com/show/$page"
}

fun getWhatsappUrl(number: String): String {
    return "https://api.whatsapp.com/send?phone=$number"
}

fun Context.getYoutubeUrl(video: String): String {
    return if (isAppInstalled("com.google.android.youtube")) "vnd.youtube:$video"
    else "http://www.youtube.com/watch?v=$video"
}
