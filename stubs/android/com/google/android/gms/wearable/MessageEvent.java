// Stand-in for com.google.android.gms.wearable.MessageEvent (a stand-in written from the app's
// calls): the parameter type of MessageClient.OnMessageReceivedListener. The app reads nothing from it.
package com.google.android.gms.wearable;

public interface MessageEvent {
}
