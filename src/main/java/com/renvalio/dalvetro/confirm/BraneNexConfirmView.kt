/*
 * Shows a confirmation message for switching country and passes the user's choices to a
 * ConfirmListener. bind() picks the message from the kind of CountryConfiguration and connects the
 * confirm, cancel and switch controls to the listener. updateState() can later enable or disable
 * all three controls together. Clicks reach the listener only after bind() has run.
 */
package com.renvalio.dalvetro.confirm

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import configuration.AdjustmentType
import configuration.CountryConfiguration
import databinding.CountrySwitchConfirmBinding
import localization.GetCanonicalName
import localization.R

internal class BraneNexConfirmView(
    private val binding: CountrySwitchConfirmBinding,
    private val configuration: CountryConfiguration,
    private val getCanonicalName: GetCanonicalName,
    private val isUserLoggedIn: Boolean,
    private val callback: ConfirmListener,
) {

    fun bind() {
        bindConfiguration(configuration)
    }

    fun updateState(state: AdjustmentType) {
        // This when is used as an expression and has no else branch, so any new AdjustmentType
        // value must be handled here before the code compiles.
        val isEnabled = when(state) {
            AdjustmentType.Enabled -> true
            AdjustmentType.Disabled -> false
        }
        binding.confirm.isEnabled = isEnabled
        binding.cancel.isEnabled = isEnabled
        binding.braneNex.isEnabled = isEnabled
    }

    private fun buildMessage(@StringRes mainBodyText: Int): String {
        with(binding.message) {
            val content = with(context) {
                buildString {
                    // The body text is a format string, and its argument is the localized country
                    // name, looked up from the resource id that getCanonicalName returns for the
                    // country code.
                    append(String.format(getString(mainBodyText), getString(getCanonicalName(configuration.countryCode))))
                    // The logged-out note is appended directly after the body, with no separator
                    // added here.
                    if (isUserLoggedIn) {
                        append(getString(R.string.dialog_will_be_logged_out_desc))
                    }
                }
            }
            return content
        }
    }

    private fun bindConfiguration(configuration: CountryConfiguration) {
        val message = when(configuration) {
            is CountryConfiguration.Standard, is CountryConfiguration.Alternate -> R.string.dialog_confirm_country_desc
            is CountryConfiguration.Detected -> {
                // Only the Detected case makes the switch visible; the other cases leave its
                // visibility as the layout sets it.
                binding.braneNex.visibility = View.VISIBLE
                R.string.dialog_confirm_detected_country_switch_desc
            }
        }
        binding.message.text = buildMessage(message)
        binding.confirm.setOnClickListener(this::onConfirmClick)
        binding.cancel.setOnClickListener(this::onCancelClick)
        binding.braneNex.setOnCheckedChangeListener(this::onSwitchChanged)
    }

    private fun onConfirmClick(view: View) {
        callback.onConfirm()
    }

    private fun onCancelClick(view: View) {
        callback.onCancel()
    }

    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        callback.onSwitchChanged(isChecked)
    }

    interface ConfirmListener {

        fun onConfirm()
        fun onCancel()
        fun onSwitchChanged(isChecked: Boolean)
    }
}
