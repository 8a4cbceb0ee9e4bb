// Stand-in for com.google.android.gms.wearable.CapabilityInfo (a stand-in written from the app's
// calls): a capability name and the nodes that have it.
package com.google.android.gms.wearable;

import java.util.Set;

public final class CapabilityInfo {
    private final String name;
    private final Set<Node> nodes;

    CapabilityInfo(String name, Set<Node> nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    public String getName() {
        return name;
    }

    public Set<Node> getNodes() {
        return nodes;
    }

    @Override
    public String toString() {
        return "CapabilityInfo(" + name + ", " + nodes + ")";
    }
}
