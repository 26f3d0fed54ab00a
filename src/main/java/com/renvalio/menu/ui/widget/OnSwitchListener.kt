/*
 * Callback for a requested service type change, with one shared no-op listener for when none is
 * set.
 */
package com.renvalio.menu.ui.widget

import app.basket2.SwitchServiceType

interface OnSwitchListener {
    fun onServiceTypeChanged(toType: SwitchServiceType)

    companion object {
        private val DefaultListener = object : OnSwitchListener {
            override fun onServiceTypeChanged(toType: SwitchServiceType) {
                // Default OnSwitchListener
            }
        }

        val default: OnSwitchListener
            get() = DefaultListener
    }
}
