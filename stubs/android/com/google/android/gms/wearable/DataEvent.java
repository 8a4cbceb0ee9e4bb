// Stand-in for com.google.android.gms.wearable.DataEvent (a stand-in written from the app's calls):
// the element type of DataEventBuffer. The app reads nothing from it.
package com.google.android.gms.wearable;

public interface DataEvent {
}
