package com.nordelor.watch.faces.maker.igor.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for view models.
 *
 * Returns the extras of the given producer or, if there is no producer or it returns null,
 * the "defaultViewModelCreationExtras" of the [ComponentActivity].
 */
class DefaultViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that is set always supplies the extras; the activity defaults are used only
        // when no producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
