// Stand-in helper for the Wear OS data layer (com.google.android.gms.wearable): not part of the
// real library. It plays the one watch the phone can be paired with and holds the test/run hooks.
// Until pair() is called no watch is paired.
//
// With a watch paired: NodeClient.getConnectedNodes() returns it (nearby); getCapability of the
// watch app's capability "verify_remote_example_wear_app" lists it only when the app is installed
// on it; DataClient.putDataItem delivers the item to it (recorded below). With none: no nodes, no
// capable nodes, and putDataItem still succeeds but the item stays on the phone (not delivered).
// Capability filters (FILTER_ALL / FILTER_REACHABLE) give the same answer: a paired watch is
// always reachable. pair() and unpair() tell every registered OnCapabilityChangedListener (by name
// or by URI) on the main Looper. All Tasks are already complete (Tasks.forResult).
//
// Test/run hooks (all static, on this class):
//   pair(id, displayName, appInstalled) - pairs the watch (replacing any paired one).
//   unpair()                            - no watch is paired any more.
//   deliveredItems()                    - data items delivered to a paired watch, in order, each
//                                         with getNodeId(), getPath() (e.g. "/count") and
//                                         getDataMap() (e.g. getInt("count")).
//   reset()                             - unpaired, no delivered items, no listeners (no callbacks).
package com.google.android.gms.wearable;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FakeWatch {
    private static final String WEAR_APP_CAPABILITY = "verify_remote_example_wear_app";

    private static Node node;
    private static boolean appInstalled;
    private static final List<DeliveredItem> delivered = new ArrayList<>();
    private static final List<CapabilityRegistration> capabilityListeners = new ArrayList<>();

    private FakeWatch() {
    }

    /** A data item as the watch received it. */
    public static final class DeliveredItem implements DataItem {
        private final String nodeId;
        private final String path;
        private final DataMap dataMap;

        DeliveredItem(String nodeId, String path, DataMap dataMap) {
            this.nodeId = nodeId;
            this.path = path;
            this.dataMap = dataMap;
        }

        public String getNodeId() {
            return nodeId;
        }

        public String getPath() {
            return path;
        }

        public DataMap getDataMap() {
            return dataMap;
        }

        @Override
        public String toString() {
            return "DeliveredItem(" + nodeId + ", " + path + ", " + dataMap + ")";
        }
    }

    public static void pair(String id, String displayName, boolean installed) {
        synchronized (FakeWatch.class) {
            node = new Node(id, displayName, true);
            appInstalled = installed;
        }
        notifyCapabilityChanged();
    }

    public static void unpair() {
        synchronized (FakeWatch.class) {
            node = null;
            appInstalled = false;
        }
        notifyCapabilityChanged();
    }

    public static synchronized List<DeliveredItem> deliveredItems() {
        return Collections.unmodifiableList(new ArrayList<>(delivered));
    }

    public static synchronized void reset() {
        node = null;
        appInstalled = false;
        delivered.clear();
        capabilityListeners.clear();
    }

    // ---- used by the client stand-ins of this package ----

    static synchronized List<Node> connectedNodes() {
        return node == null ? Collections.<Node>emptyList() : Collections.singletonList(node);
    }

    static synchronized CapabilityInfo capability(String name) {
        Set<Node> nodes = new HashSet<>();
        if (node != null && appInstalled && WEAR_APP_CAPABILITY.equals(name)) {
            nodes.add(node);
        }
        return new CapabilityInfo(name, Collections.unmodifiableSet(nodes));
    }

    /** Delivers the item to the paired watch, if any; returns the item as stored. */
    static synchronized DataItem put(PutDataRequest request) {
        DeliveredItem item = new DeliveredItem(node == null ? null : node.getId(),
                request.getPath(), request.getDataMap());
        if (node != null) {
            delivered.add(item);
        }
        return item;
    }

    static synchronized void addCapabilityListener(CapabilityClient.OnCapabilityChangedListener l,
                                                   String name) {
        capabilityListeners.add(new CapabilityRegistration(l, name));
    }

    /** Removes the listener's registrations for name, or its URI registrations when name is null. */
    static synchronized boolean removeCapabilityListener(
            CapabilityClient.OnCapabilityChangedListener l, String name) {
        boolean removed = false;
        for (int i = capabilityListeners.size() - 1; i >= 0; i--) {
            CapabilityRegistration r = capabilityListeners.get(i);
            if (r.listener == l && (name == null ? r.name == null : name.equals(r.name))) {
                capabilityListeners.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private static void notifyCapabilityChanged() {
        final List<CapabilityRegistration> targets;
        final CapabilityInfo info;
        synchronized (FakeWatch.class) {
            targets = new ArrayList<>(capabilityListeners);
            info = capability(WEAR_APP_CAPABILITY);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (final CapabilityRegistration r : targets) {
            main.post(() -> r.listener.onCapabilityChanged(info));
        }
    }

    private static final class CapabilityRegistration {
        final CapabilityClient.OnCapabilityChangedListener listener;
        final String name; // null: registered by URI

        CapabilityRegistration(CapabilityClient.OnCapabilityChangedListener listener, String name) {
            this.listener = listener;
            this.name = name;
        }
    }
}
