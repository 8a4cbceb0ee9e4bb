package com.nordelor.watch.faces.maker.igor.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Productor de extras para la creación de viewmodels.
 *
 * Devuelve los extras del productor dado o, si no hay productor o devuelve null,
 * los "defaultViewModelCreationExtras" de la [ComponentActivity].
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
