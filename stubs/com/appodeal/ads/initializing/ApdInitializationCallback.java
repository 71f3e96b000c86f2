// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: the callback
// that Appodeal.initialize reports back through (a null list: no errors).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
