// Stand-in for com.google.android.gms.wearable.DataClient (a stand-in written from the app's calls).
// putDataItem always succeeds; the item reaches the watch only when one is paired (see
// FakeWatch.deliveredItems). The fake watch sends no data back, so listeners are accepted but
// never called.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DataClient {

    /** Told when data items change. */
    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    DataClient() {
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        return Tasks.forResult(FakeWatch.put(request));
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        return Tasks.forResult(true);
    }
}
