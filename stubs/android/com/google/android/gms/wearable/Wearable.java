// Stand-in for com.google.android.gms.wearable.Wearable (a stand-in written from the app's calls):
// hands out the data-layer clients. All of them talk to the one fake watch of FakeWatch, which
// holds the test/run hooks.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }
}
