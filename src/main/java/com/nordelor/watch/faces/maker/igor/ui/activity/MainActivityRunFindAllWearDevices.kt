package com.nordelor.watch.faces.maker.igor.ui.activity

/**
 * Exceptions from the search propagate to the caller, which must handle them.
 */
suspend fun MainActivity.runFindAllWearDevices() {
    findAllWearDevices()
}
