/*
 * Fills three dropdowns with day, month and year choices. When the continue button is tapped, it
 * formats the chosen values into a date string through a string resource and passes that string to
 * the supplied callback. Call bind once after the binding is inflated. It fills the spinners
 * before attaching the listener, so the listener reads spinners that already have adapters.
 */
package checkout.customerdetails

import android.content.Context
import android.content.res.Resources
import android.widget.ArrayAdapter
import checkout.R
import checkout.databinding.AgeVerificationBinding
import java.util.Calendar

class AgeVerificationDatePicker(
    private val context: Context,
    private val resources: Resources,
    private val binding: AgeVerificationBinding,
    private val clickListenerContinue: (String) -> Unit
) {
    fun bind() {
        populateSpinners()
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.checkoutAgeVerificationContinueButton.setOnClickListener {
            // Month and day are parsed from their string items and padded to two digits, so month
            // "3" becomes "03". The year item goes in unchanged, and the list is spread as the
            // resource format's arguments in year, month, day order.
            val dobUtc = resources.getString(R.string.checkout_age_verification_date_utc_format, *listOf(
                binding.checkoutAgeVerificationDobYearDropdown.selectedItem,
                "%1$02d".format((binding.checkoutAgeVerificationDobMonthDropdown.selectedItem as String).toInt()),
                "%1$02d".format((binding.checkoutAgeVerificationDobDayDropdown.selectedItem as String).toInt())
            ).toTypedArray())

            clickListenerContinue(dobUtc)
        }
    }

    private fun populateSpinners() {
        val dayOptions = ArrayAdapter(context, R.layout.item_age_verification_dob, (1..31).map { it.toString() })
        val monthOptions = ArrayAdapter(context, R.layout.item_age_verification_dob, (1..12).map { it.toString() })
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from 130 before the current year up to the current year, inclusive and oldest
        // first, giving 131 entries; the last one is the current year.
        val yearOptions = ArrayAdapter(context, R.layout.item_age_verification_dob, (currentYear - 130..currentYear).map { it.toString() })

        binding.checkoutAgeVerificationDobDayDropdown.adapter = dayOptions
        binding.checkoutAgeVerificationDobMonthDropdown.adapter = monthOptions
        binding.checkoutAgeVerificationDobYearDropdown.adapter = yearOptions

        binding.checkoutAgeVerificationDobYearDropdown.setSelection(yearOptions.count - 1)

        binding.checkoutAgeVerificationDobMonthDropdown.setSelection(0)
        binding.checkoutAgeVerificationDobDayDropdown.setSelection(0)
    }
}
