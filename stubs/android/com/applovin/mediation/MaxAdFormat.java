// Stand-in for com.applovin.mediation.MaxAdFormat (a stand-in written from the app's calls): only
// the MREC format the app passes to MaxAdView (a MaxAdView built without a format is a banner).
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
