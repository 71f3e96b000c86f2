/*
 * Opens social profiles, pages and websites through VIEW intents. Each per-service helper gets its
 * URL from the matching builder in the social URL extensions, which picks an app scheme or a web
 * link by install state. That URL is then handed to openApplication, which tries the named app
 * package first.
 */
package com.priredor.ui_compose.widgets.menu.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Pins the intent to packageName so the chosen app handles it. If no activity in that package
 * matches, it retries with an unpinned intent so any handler, such as a browser, can take the same
 * URL.
 */
fun Context.openApplication(packageName: String, url: String) {
    val uri: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setPackage(packageName)
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * Flag 0 asks for no extra info. Only the throw matters, since a missing package raises
 * NameNotFoundException.
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.openFacebook(id: String) {
    openApplication("com.facebook.katana", getFacebookUrl(id))
}

fun Context.openLinkedin(id: String) {
    openApplication("com.linkedin.android", getLinkedinUrl(id))
}

fun Context.openTwitter(page: String) {
    openApplication("com.twitter.android", getTwitterUrl(page))
}

fun Context.openInstagram(profile: String) {
    openApplication("com.instagram.android", getInstagramUrl(profile))
}

/**
 * No package is pinned, so the system chooses the handler.
 */
fun Context.openWebsite(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.openPinterest(profile: String) {
    openApplication("com.pinterest", getPinterestUrl(profile))
}

fun Context.openSpotify(page: String) {
    openApplication("com.spotify.music", getSpotifyUrl(page))
}

fun Context.openWhatsapp(number: String) {
    openApplication("com.whatsapp", getWhatsappUrl(number))
}

fun Context.openYoutube(video: String) {
    openApplication("com.google.android.youtube", getYoutubeUrl(video))
}
