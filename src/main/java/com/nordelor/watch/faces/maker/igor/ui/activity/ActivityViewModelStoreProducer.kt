/*
 * Wraps a ComponentActivity as a no-argument function that returns that activity's own
 * ViewModelStore, for APIs taking a store producer.
 */
package com.nordelor.watch.faces.maker.igor.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
