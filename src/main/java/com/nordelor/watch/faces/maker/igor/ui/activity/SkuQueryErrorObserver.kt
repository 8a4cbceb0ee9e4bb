package com.nordelor.watch.faces.maker.igor.ui.activity

import androidx.lifecycle.Observer

import com.nordelor.watch.faces.maker.igor.billing.BillingHelper

class SkuQueryErrorObserver : Observer<BillingHelper.Event<String>?> {
    /**
     * Null events are ignored; each non-null event is consumed at most once.
     */
    override fun onChanged(event: BillingHelper.Event<String>?) {
        // Marks the event as handled; its content is not used
        event?.getContentIfNotHandled()
    }
}
