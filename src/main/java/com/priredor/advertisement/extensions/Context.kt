/*
 * Entry point that builds an Advertisement from any Context, passing the configuration block,
 * empty by default, on to AdvertisementImpl.
 */
package com.priredor.advertisement.extensions

import android.content.Context
import com.priredor.advertisement.Advertisement
import com.priredor.advertisement.AdvertisementBuilder
import com.priredor.advertisement.AdvertisementImpl

/**
 * Init [Advertisement].
 */
fun Context.initAdvertisement(
    builder: AdvertisementBuilder.() -> Unit = {}
) : Advertisement {
    return AdvertisementImpl(this, builder)
}
