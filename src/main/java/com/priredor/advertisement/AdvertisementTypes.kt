/*
 * Holds log levels and the integer ad-type codes passed to Appodeal; the companion combines codes
 * with bitwise or into masks.
 */
package com.priredor.advertisement

object AdvertisementTypes {
    enum class LogType {
        NONE,
        DEBUG,
        VERBOSE
    }

    enum class Type(internal val type: Int) {
        NONE(0),
        INTERSTITIAL(3),
        BANNER(4),
        BANNER_BOTTOM(8),
        BANNER_TOP(16),
        BANNER_VIEW(64),
        REWARDED_VIDEO(128),
        SKIPPABLE_VIDEO(2);

        companion object {
            internal fun initBanners(): Int {
                return BANNER.type or BANNER_BOTTOM.type or BANNER_TOP.type
            }

            /**
             * Ors 3, 4, 8, 16, 128 and 2, giving 159.
             */
            internal fun initAll(): Int {
                return (INTERSTITIAL.type
                        or BANNER.type
                        or BANNER_BOTTOM.type
                        or BANNER_TOP.type
                        or REWARDED_VIDEO.type
                        or SKIPPABLE_VIDEO.type)
            }
        }
    }
}
