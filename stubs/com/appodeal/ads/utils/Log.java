// Stand-in for the ad SDK (com.appodeal.ads, 3.x API), which is not served here: its log levels.
package com.appodeal.ads.utils;

public final class Log {
    public enum LogLevel {
        none,
        debug,
        verbose
    }
}
