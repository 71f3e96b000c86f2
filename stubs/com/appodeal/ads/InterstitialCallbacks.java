// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: the
// interstitial callbacks that Appodeal.show reports through.
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
