package com.nordelor.watch.faces.maker.igor.ui.activity

import com.google.android.gms.wearable.CapabilityInfo

/**
 * Keeps only nodes reporting the capability, then redraws the UI.
 */
fun MainActivity.updateWearNodesWithApp(capabilityInfo: CapabilityInfo) {
    wearNodesWithApp = capabilityInfo.nodes
    updateUI()
}
