// Stand-in for com.google.android.gms.wearable.DataMap (a stand-in written from the app's calls):
// the key/value payload of a data item. putInt is what the app calls; getInt is for tests reading
// FakeWatch.deliveredItems().
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    DataMap() {
    }

    DataMap(DataMap other) {
        values.putAll(other.values);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    /** The int stored under key, or 0 when there is none. */
    public int getInt(String key) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
