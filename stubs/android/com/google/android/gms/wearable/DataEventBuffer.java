// Stand-in for com.google.android.gms.wearable.DataEventBuffer (a stand-in written from the app's
// calls): the data events handed to DataClient.OnDataChangedListener, which the app iterates.
package com.google.android.gms.wearable;

public interface DataEventBuffer extends Iterable<DataEvent> {
}
