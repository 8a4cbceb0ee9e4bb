// Stand-in for com.google.android.gms.wearable.PutDataRequest (a stand-in written from the app's
// calls): what DataClient.putDataItem takes. setUrgent is accepted; the fake watch gets every
// item at once anyway.
package com.google.android.gms.wearable;

public final class PutDataRequest {
    private final String path;
    private final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    public PutDataRequest setUrgent() {
        return this;
    }

    String getPath() {
        return path;
    }

    DataMap getDataMap() {
        return dataMap;
    }
}
