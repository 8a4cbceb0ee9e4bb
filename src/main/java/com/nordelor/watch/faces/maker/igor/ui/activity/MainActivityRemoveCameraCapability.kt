package com.nordelor.watch.faces.maker.igor.ui.activity

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException

import kotlinx.coroutines.tasks.await

/**
 * Any exception from removing the capability is caught, so callers see none; a cancellation of
 * the calling coroutine still propagates.
 */
suspend fun MainActivity.removeCameraCapability() {
    try {
        val removeTask: Task<Void> = capabilityClient.removeLocalCapability("camera")
        removeTask.await()
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: Exception) {
    }
}
