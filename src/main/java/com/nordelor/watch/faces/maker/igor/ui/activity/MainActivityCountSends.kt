package com.nordelor.watch.faces.maker.igor.ui.activity

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Repeats once per countInterval until the scope is cancelled.
 */
suspend fun MainActivity.countSends(scope: CoroutineScope) {

    // Start so that the first tick comes one second after launch
    var prev = Instant.now().minus(MainActivity.countInterval.minus(Duration.ofSeconds(1)))

    while (scope.isActive) {
        // Node status updates on its own thread, so they may land after this tick's send check.
        Thread {
            try {
                if (getNodes().isEmpty()) {
                    clientDataViewModel.updateConnectStatus(false)
                    clientDataViewModel.setConnectedDeviceName("")
                } else {
                    currentNode = getNodes().first()
                    // updateUI reads currentNode, so the install check counts once the loop knows the watch.
                    updateUI()
                    clientDataViewModel.setConnectedDeviceName(getNodes().first().displayName)
                    clientDataViewModel.updateConnectStatus(getNodes().first().isNearby)
                }
            } catch (_: Throwable) {
            }
        }.start()
        // Waits out the rest of the interval, e.g. 5 s interval with 2 s elapsed waits 3 s.
        delay(Duration.between(Instant.now(), prev.plus(MainActivity.countInterval)).toMillis())
        prev =
            Instant.now()
        if (isSend) {
            // A watchId of 0 skips sending and leaves the send status unchanged.
            if (watchId != 0) {
                sendCount(watchId)
                clientDataViewModel.updateSendStatus(false)
            }
        } else {
            sendStatus()
        }
        count++
    }
}
