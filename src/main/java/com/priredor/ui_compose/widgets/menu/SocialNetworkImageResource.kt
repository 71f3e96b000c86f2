/*
 * Maps each social network to the drawable resource id of its icon, and gives a website a globe
 * icon.
 */
package com.priredor.ui_compose.widgets.menu

import com.priredor.ui_compose.R
import com.priredor.ui_compose.widgets.menu.models.SocialNetwork

/**
 * Retrieve SocialNetwork ImageResource (Drawable)
 */
val SocialNetwork.imageResource: Int
    get() {
        // The when has no else branch, so it must cover every SocialNetwork subtype; a new subtype
        // will not compile until it gets a branch here.
        return when(this){
            is SocialNetwork.Facebook -> R.drawable.ic_facebook
            is SocialNetwork.WhatsApp -> R.drawable.ic_whatsapp
            is SocialNetwork.Instagram -> R.drawable.ic_instagram
            is SocialNetwork.Twitter -> R.drawable.ic_twitter
            is SocialNetwork.Youtube -> R.drawable.ic_youtube
            is SocialNetwork.Linkedin -> R.drawable.ic_linkedin
            is SocialNetwork.Spotify -> R.drawable.ic_spotify
            is SocialNetwork.Pinterest -> R.drawable.ic_pinterest
            is SocialNetwork.Website -> R.drawable.ic_globe
        }
    }
