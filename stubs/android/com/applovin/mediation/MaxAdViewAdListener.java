// Stand-in for com.applovin.mediation.MaxAdViewAdListener (a stand-in written from the app's calls):
// MaxAdListener plus the two banner/MREC callbacks the app overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
