/*
 * Declares the ad contract: show either ad kind with an optional callback-builder lambda, destroy
 * ads, and bind an Activity through init, each returning a Boolean.
 */
package com.priredor.advertisement

import android.app.Activity
import com.priredor.advertisement.banner.BannerCallbacksBuilder
import com.priredor.advertisement.interstital.InterstitalCallbacksBuilder

interface Advertisement {
    fun showInterstital(callbacks: InterstitalCallbacksBuilder.() -> Unit = {}): Boolean
    fun showBanner(callbacks: BannerCallbacksBuilder.() -> Unit = {}): Boolean
    fun destroy(): Boolean
    fun init(activity: Activity): Boolean
}
