/*
 * Banner modes that BannerBuilder maps to Appodeal settings; BANNER_VIEW also requires a rootView.
 */
package com.priredor.advertisement.banner

enum class BannerType {
    NORMAL,
    SMART,
    ANIMATION,
    BANNER_VIEW,
    BANNER_BOTTOM
}
