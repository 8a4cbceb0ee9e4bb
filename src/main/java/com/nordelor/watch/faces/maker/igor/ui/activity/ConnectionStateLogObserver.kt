/*
 * Observes a Boolean connection state and logs each value it receives at error level.
 */
package com.nordelor.watch.faces.maker.igor.ui.activity

import android.util.Log

import androidx.lifecycle.Observer

class ConnectionStateLogObserver : Observer<Boolean> {
    override fun onChanged(isConnected: Boolean) {
        Log.e("TAG", "isConnected:" + isConnected)
    }
}
