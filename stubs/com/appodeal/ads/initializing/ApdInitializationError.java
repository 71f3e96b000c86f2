// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: the type of an
// initialization error (the stand-in reports none).
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
}
