/*
 * Closed set of link targets. Each case wraps the one string that goes into its URL. A `when` over
 * them can be exhaustive without an else branch.
 */
package com.priredor.ui_compose.widgets.menu.models

sealed class SocialNetwork {
    data class Facebook(val id: String): SocialNetwork()
    data class Linkedin(val profile: String): SocialNetwork()
    data class Twitter(val page: String): SocialNetwork()
    data class Instagram(val profile: String): SocialNetwork()
    /**
     * Holds a full URL, which openWebsite parses unchanged.
     */
    data class Website(val url: String): SocialNetwork()
    data class Pinterest(val profile: String): SocialNetwork()
    data class Spotify(val playlist: String): SocialNetwork()
    /**
     * The number with its country code, as the chat link takes it.
     */
    data class WhatsApp(val number: String): SocialNetwork()
    /**
     * The id goes straight after the scheme or the watch query.
     */
    data class Youtube(val videoId: String): SocialNetwork()
}
