// Stand-in for com.google.android.gms.wearable.DataItem (a stand-in written from the app's calls):
// the result of DataClient.putDataItem. The app reads nothing from it; tests read the
// FakeWatch.DeliveredItem it is.
package com.google.android.gms.wearable;

public interface DataItem {
}
