// Stand-in for com.google.android.gms.wearable.Node (a stand-in written from the app's calls): a
// paired watch, made by FakeWatch.pair. Two nodes are equal when their ids are.
package com.google.android.gms.wearable;

public final class Node {
    private final String id;
    private final String displayName;
    private final boolean nearby;

    Node(String id, String displayName, boolean nearby) {
        this.id = id;
        this.displayName = displayName;
        this.nearby = nearby;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isNearby() {
        return nearby;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node && ((Node) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Node(" + id + ", " + displayName + ")";
    }
}
