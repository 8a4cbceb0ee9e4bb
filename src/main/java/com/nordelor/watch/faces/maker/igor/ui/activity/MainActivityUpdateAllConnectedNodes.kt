package com.nordelor.watch.faces.maker.igor.ui.activity

import com.google.android.gms.wearable.Node

/**
 * Replaces the stored list, then redraws so the UI matches it.
 */
fun MainActivity.updateAllConnectedNodes(connectedNodes: List<Node>) {
    allConnectedNodes = connectedNodes
    updateUI()
}
