/*
 * Holds wearable-link state as LiveData: connection, install status, watch id, send status and
 * connected device name. Each value is written through a method that uses postValue, so callers on
 * any thread can update it. The class implements the Wearable data, message and capability
 * listener interfaces, but their handlers change none of this state. Each value starts unset, so
 * observers receive nothing until the first post.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent

class ClientDataViewModel : ViewModel(), DataClient.OnDataChangedListener,
    MessageClient.OnMessageReceivedListener, CapabilityClient.OnCapabilityChangedListener {

    private val _isConnected = MutableLiveData<Boolean>()
    fun isConnected(): LiveData<Boolean> = _isConnected
    @get:JvmName("isConnectedData")
    val isConnected: LiveData<Boolean> get() = _isConnected

    /**
     * postValue defers delivery to the main thread, so reading value right after this call may
     * still return the old state.
     */
    fun updateConnectStatus(isConnect: Boolean) = _isConnected.postValue(isConnect)

    private val _isInstalled = MutableLiveData<Boolean>()
    fun isInstalled(): LiveData<Boolean> = _isInstalled
    @get:JvmName("isInstalledData")
    val isInstalled: LiveData<Boolean> get() = _isInstalled
    fun updateInstallStatus(isInstalled: Boolean) = _isInstalled.postValue(isInstalled)


    private val _wId = MutableLiveData<Int>()
    fun getWId(): LiveData<Int> = _wId
    @get:JvmName("wIdData")
    val wId: LiveData<Int> get() = _wId
    fun updateWatchId(watchId: Int) = _wId.postValue(watchId)


    private val _send = MutableLiveData<Boolean>()
    fun getSend(): LiveData<Boolean> = _send
    @get:JvmName("sendData")
    val send: LiveData<Boolean> get() = _send
    fun updateSendStatus(status: Boolean) = _send.postValue(status)

    private val _connectedDeviceName = MutableLiveData<String>()
    fun getConnectedDeviceName(): LiveData<String> = _connectedDeviceName
    @get:JvmName("connectedDeviceNameData")
    val connectedDeviceName: LiveData<String> get() = _connectedDeviceName

    fun setConnectedDeviceName(name: String) {
        _connectedDeviceName.postValue(name)
    }

    private val image = MutableLiveData<Bitmap>()

    override fun onMessageReceived(messageEvent: MessageEvent) {
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
    }

    /**
     * Each event in the buffer is visited and then ignored, so data changes leave every LiveData
     * here as it was.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // If you have any data to observe over the connection
        dataEvents.forEach { _ ->
        }
    }
}
