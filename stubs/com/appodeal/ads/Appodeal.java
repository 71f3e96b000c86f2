// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: it loads no ads.
// A banner is a plain placeholder view of banner height at the bottom (or top) of the activity,
// an interstitial shows nothing, and each show reports through the callbacks that were set.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.utils.Log;

public final class Appodeal {

    private static final int INTERSTITIAL = 3;
    private static final int BANNER_TOP = 16;
    private static final int BANNERS = 4 | 8 | 16 | 64;
    private static final int BANNER_HEIGHT_DP = 50;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static int initializedTypes;
    private static View bannerView;
    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    /**
     * Initialization here loads nothing and posts the finished callback with no errors at once,
     * whereas the Appodeal SDK first initializes its ad networks.
     */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        initializedTypes |= adTypes;
        if (callback != null) {
            main.post(() -> callback.onInitializationFinished(null));
        }
    }

    /** False when the ad type was not initialized; callbacks are read when the show runs. */
    public static boolean show(Activity activity, int adTypes) {
        if ((initializedTypes & adTypes) == 0) {
            return false;
        }
        if ((adTypes & BANNERS) != 0) {
            View banner = getBannerView(activity);
            if (banner.getParent() == null) {
                int gravity = (adTypes & BANNER_TOP) != 0 ? Gravity.TOP : Gravity.BOTTOM;
                ViewGroup content = activity.findViewById(android.R.id.content);
                content.addView(banner, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().height, gravity));
            }
            main.post(() -> {
                if (bannerCallbacks != null) {
                    bannerCallbacks.onBannerLoaded(BANNER_HEIGHT_DP, false);
                    bannerCallbacks.onBannerShown();
                }
            });
        } else if ((adTypes & INTERSTITIAL) != 0) {
            main.post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
        }
        return true;
    }

    public static void destroy(int adTypes) {
        if ((adTypes & BANNERS) != 0 && bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        initializedTypes &= ~adTypes;
    }

    /** The placeholder banner of the given activity: a grey strip of banner height saying "Ad". */
    public static View getBannerView(Context context) {
        if (bannerView == null || bannerView.getContext() != context) {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(69, 90, 100));
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.round(BANNER_HEIGHT_DP * density)));
            bannerView = view;
        }
        return bannerView;
    }

    public static void set728x90Banners(boolean enabled) {
    }

    public static void setSmartBanners(boolean enabled) {
    }

    public static void setBannerAnimation(boolean enabled) {
    }

    /**
     * The flag is ignored here, whereas the Appodeal SDK uses it to switch to test ads.
     */
    public static void setTesting(boolean testing) {
    }

    /**
     * The level is ignored here, whereas the Appodeal SDK uses it to set how much it logs.
     */
    public static void setLogLevel(Log.LogLevel logLevel) {
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }
}
