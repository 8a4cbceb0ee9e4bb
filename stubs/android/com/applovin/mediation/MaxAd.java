// Stand-in for com.applovin.mediation.MaxAd (a stand-in written from the app's calls): the ad
// handed to listener callbacks. The app reads nothing from it; toString names format and unit.
package com.applovin.mediation;

public interface MaxAd {
}
