// Stand-in for UMeng's AnalyticsConfig (analytics service, can't be had here): only what this app calls.
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {

    /** There is no channel build here, so every install reports the same channel name. */
    public static String getChannel(Context context) {
        return "stand-in";
    }
}
