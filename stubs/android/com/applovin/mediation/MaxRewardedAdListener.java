// Stand-in for com.applovin.mediation.MaxRewardedAdListener (a stand-in written from the app's
// calls): MaxAdListener plus the rewarded-video callbacks the app overrides.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
