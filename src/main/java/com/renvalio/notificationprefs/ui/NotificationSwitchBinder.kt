/*
 * Connects the notification switch and error layout of a CheckoutView to a SwitchListener. A user
 * toggle hides the error and forwards the new state. Programmatic updates detach the listener, set
 * the switch, then reattach it, so only user toggles reach the callback.
 */
package com.renvalio.notificationprefs.ui

import android.view.View
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import databinding.CheckoutView

class NotificationSwitchBinder(
    private val binding: CheckoutView,
    private val callback: SwitchListener
) {
    init {
        bindListener()
    }

    private fun setSwitchState(state: Boolean) {
        binding.notificationSwitch.isChecked = state
    }

    private fun bindListener() {
        binding.notificationSwitch.setOnCheckedChangeListener { _, switchState ->
            binding.errorLayout.root.visibility = View.GONE
            callback.onSwitchChanged(switchState)
        }
    }

    /**
     * Shows the error and flips the switch back to the opposite of the failed value. For example,
     * failedState = true sets the switch to false. A null value leaves the switch as it is but
     * still shows the error.
     */
    fun onSaveFailed(failedState: Boolean?) {
        binding.errorLayout.root.visibility = View.VISIBLE
        // Detach the listener so reverting the switch does not report a new change
        binding.notificationSwitch.setOnCheckedChangeListener(null)

        failedState?.let {
            setSwitchState(state = !it)
        }

        // Reattaches the listener so later user toggles are reported again.
        bindListener()
    }

    fun bindStatus(marketingPreferencesSubscriptionStatus: MarketingPreferencesSubscriptionStatus) {
        // Detaches the listener so applying the stored status does not trigger the callback.
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        setSwitchState(marketingPreferencesSubscriptionStatus.emailSubscribed)
        bindListener()
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.notificationSwitch.isEnabled = enabled
    }

    interface SwitchListener {
        fun onSwitchChanged(switchState: Boolean)
    }
}
