// Stand-in for com.google.android.gms.wearable.NodeClient (a stand-in written from the app's calls):
// the connected nodes are the watch paired through FakeWatch, if any.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(FakeWatch.connectedNodes());
    }
}
