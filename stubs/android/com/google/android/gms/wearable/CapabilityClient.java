// Stand-in for com.google.android.gms.wearable.CapabilityClient (a stand-in written from the app's
// calls). Capabilities are answered by FakeWatch: only the watch app's capability exists, on a
// paired watch with the app installed. Listeners are told on pairing changes (see FakeWatch).
// Local capabilities are accepted and otherwise ignored.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    /** Told when the nodes having a capability change. */
    public interface OnCapabilityChangedListener {
        void onCapabilityChanged(CapabilityInfo capabilityInfo);
    }

    CapabilityClient() {
    }

    public Task<CapabilityInfo> getCapability(String name, int nodeFilter) {
        return Tasks.forResult(FakeWatch.capability(name));
    }

    public Task<Void> addListener(OnCapabilityChangedListener listener, Uri uri, int filterType) {
        FakeWatch.addCapabilityListener(listener, null);
        return Tasks.forResult(null);
    }

    public Task<Void> addListener(OnCapabilityChangedListener listener, String capability) {
        FakeWatch.addCapabilityListener(listener, capability);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnCapabilityChangedListener listener) {
        return Tasks.forResult(FakeWatch.removeCapabilityListener(listener, null));
    }

    public Task<Boolean> removeListener(OnCapabilityChangedListener listener, String capability) {
        return Tasks.forResult(FakeWatch.removeCapabilityListener(listener, capability));
    }

    public Task<Void> addLocalCapability(String capability) {
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocalCapability(String capability) {
        return Tasks.forResult(null);
    }
}
