// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: the banner
// callbacks that Appodeal.show reports through.
package com.appodeal.ads;

public interface BannerCallbacks {
    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
