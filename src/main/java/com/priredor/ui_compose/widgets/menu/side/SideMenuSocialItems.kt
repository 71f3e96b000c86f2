/*
 * Fills a lazy list with the side menu's social icons and handles their taps. invoke adds one
 * Image item for each entry of social.items, sized and tinted from the UISocial settings. Each
 * click either goes to the caller's onItemClick or falls through to open. open dispatches on the
 * SocialNetwork subtype to the matching Context extension. The only state shared between the two
 * methods is the social and context given to the constructor.
 */
package com.priredor.ui_compose.widgets.menu.side

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priredor.ui_compose.widgets.menu.extensions.openFacebook
import com.priredor.ui_compose.widgets.menu.extensions.openInstagram
import com.priredor.ui_compose.widgets.menu.extensions.openLinkedin
import com.priredor.ui_compose.widgets.menu.extensions.openPinterest
import com.priredor.ui_compose.widgets.menu.extensions.openSpotify
import com.priredor.ui_compose.widgets.menu.extensions.openTwitter
import com.priredor.ui_compose.widgets.menu.extensions.openWebsite
import com.priredor.ui_compose.widgets.menu.extensions.openWhatsapp
import com.priredor.ui_compose.widgets.menu.extensions.openYoutube
import com.priredor.ui_compose.widgets.menu.imageResource
import com.priredor.ui_compose.widgets.menu.models.SocialNetwork

/**
 * One icon per social network, tinted with the row's color; a tap reports the network to
 * onItemClick when one is set, else opens it (its app, or the web page).
 */
@Suppress("FunctionName")
internal class SideMenuSocialItems(
    private val social: UISocial,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Without a key, items are tracked by position, and an empty social.items adds nothing.
        // When onItemClick is null, the safe call yields null and the elvis falls through to open.
        lazyListScope.items(social.items) { network ->
            Image(
                painter = painterResource(network.imageResource),
                contentDescription = "Social item",
                modifier = Modifier
                    .padding(4.dp)
                    .size(social.size)
                    .clickable { social.onItemClick?.invoke(network) ?: open(network) },
                colorFilter = ColorFilter.tint(social.color)
            )
        }
    }

    /**
     * This when has no else branch and is used as an expression, so a SocialNetwork subtype
     * without a branch here fails to compile. Each branch hands its network's own field to the
     * matching opener.
     */
    private fun open(network: SocialNetwork) = when (network) {
        is SocialNetwork.Facebook -> context.openFacebook(network.id)
        is SocialNetwork.Linkedin -> context.openLinkedin(network.profile)
        is SocialNetwork.Twitter -> context.openTwitter(network.page)
        is SocialNetwork.Instagram -> context.openInstagram(network.profile)
        is SocialNetwork.Website -> context.openWebsite(network.url)
        is SocialNetwork.Pinterest -> context.openPinterest(network.profile)
        is SocialNetwork.Spotify -> context.openSpotify(network.playlist)
        is SocialNetwork.WhatsApp -> context.openWhatsapp(network.number)
        is SocialNetwork.Youtube -> context.openYoutube(network.videoId)
    }
}
