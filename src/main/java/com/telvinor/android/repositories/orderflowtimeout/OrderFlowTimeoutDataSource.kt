/*
 * Keeps the order-flow timeout timestamp in app preferences through Prefs.App.
 */
package com.telvinor.android.repositories.orderflowtimeout

import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

class OrderFlowTimeoutDataSource @Inject constructor() : ValueDataSource<Long> {

    override fun set(value: Long) {
        Prefs.App.setOrderFlowTimeoutTimestamp()
    }

    override fun get() = Prefs.App.getOrderFlowTimeoutTimestamp()

    override fun remove() {
        Prefs.App.resetOrderFlowTimeoutTimestamp()
    }

    override fun hasValue(): Boolean {
        // Uses the same getter as get, so this is true exactly when get is non-null.
        return Prefs.App.getOrderFlowTimeoutTimestamp() != null
    }

}
