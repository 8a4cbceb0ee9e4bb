// Stand-in for com.applovin.mediation.MaxReward (a stand-in written from the app's calls): the reward
// handed to MaxRewardedAdListener.onUserRewarded. The app reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
