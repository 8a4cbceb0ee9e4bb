// Stand-in for com.applovin.mediation.MaxError (a stand-in written from the app's calls): the error
// handed to onAdLoadFailed / onAdDisplayFailed. The app reads nothing from it; toString describes it.
package com.applovin.mediation;

public interface MaxError {
}
