// Stand-in for com.applovin.sdk.AppLovinSdkUtils (a stand-in written from the app's calls):
// only the dp-to-pixel conversion the app uses to size the MREC.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
