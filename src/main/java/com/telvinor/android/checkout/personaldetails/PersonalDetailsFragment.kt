/*
 * Shows editable name, email and phone inputs. It prefills them from PersonalDetailsViewModel and
 * sends their text to CheckoutOverviewViewModel, whose per-field validation messages are shown
 * back on the inputs. Both view models come from viewModelFactory and are scoped to the hosting
 * activity, so any other fragment of that activity using the same factory and class gets the same
 * instances. Typing listeners are removed while prefilled text is written and added back
 * afterwards, and they are removed again when the view is destroyed.
 */
package com.telvinor.android.checkout.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import kotlinx.android.synthetic.main.fragment_personal_details.*

open class PersonalDetailsFragment : Fragment() {

    // Created lazily on first access, so viewModelFactory must already be assigned by then.
    private val viewModel: PersonalDetailsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[PersonalDetailsViewModel::class.java]
    }

    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    // Must be set before onViewCreated runs, or the first access to either view model throws
    // UninitializedPropertyAccessException.
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The initial values may arrive after the user has already typed, and the prefill then
        // overwrites those inputs.
        viewModel.initialValues.observe(viewLifecycleOwner, ::prefillPersonalDetails)
        // A non-null message is shown as the error; null turns the error display off but leaves
        // the old text in place, hidden.
        checkoutViewModel.fullNameValidation.observe(viewLifecycleOwner) {
            if (it != null) {
                personalDetailsName.setErrorText(it)
            }
            personalDetailsName.isErrorEnabled = it != null
        }
        checkoutViewModel.emailAddressValidation.observe(viewLifecycleOwner) {
            if (it != null) {
                personalDetailsEmail.setErrorText(it)
            }
            personalDetailsEmail.isErrorEnabled = it != null
        }
        checkoutViewModel.phoneNumberValidation.observe(viewLifecycleOwner) {
            if (it != null) {
                personalDetailsPhone.setErrorText(it)
            }
            personalDetailsPhone.isErrorEnabled = it != null
        }

        // The email input's enabled state is driven by the view model and overrides any earlier
        // manual change.
        viewModel.emailInputEnabled.observe(viewLifecycleOwner, personalDetailsEmail::setEnabled)

        setInputFocusListeners()

        // Loading is started only after the observers above are attached; results come back
        // through initialValues.
        viewModel.loadData()
    }

    fun setInputsEnabled(enabled: Boolean) {
        personalDetailsName.isEnabled = enabled
        // The email input is enabled only when both flags agree. For example, if enabled is true
        // and emailInputEnabled is still null, the email input stays disabled.
        personalDetailsEmail.isEnabled = enabled && viewModel.emailInputEnabled.value == true
        personalDetailsPhone.isEnabled = enabled
    }

    private fun setInputFocusListeners() {
        personalDetailsName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.NAME)
            }
        }
        personalDetailsEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.EMAIL)
            }
        }
        personalDetailsPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.PHONE)
            }
        }
    }

    private fun prefillPersonalDetails(personalDetails: PersonalDetails?) {
        // Removing the listeners first keeps the writes below from firing them. Their single post
        // with all three flags set replaces three separate posts.
        unregisterTextListeners()
        personalDetailsName.text = personalDetails?.fullName?.text ?: ""
        personalDetailsEmail.text = personalDetails?.emailAddress?.text ?: ""
        personalDetailsPhone.text = personalDetails?.phoneNumber?.text ?: ""
        registerTextListeners()
        // After a prefill, all three fields are validated at once, including the empty ones.
        postValues(validateFullName = true, validateEmailAddress = true, validatePhoneNumber = true)
    }

    private fun postValues(
        validateFullName: Boolean = false,
        validateEmailAddress: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        // Returns without posting when the name view cannot be found, for example when a delayed
        // typing callback runs after the view is gone.
        if (personalDetailsName == null) return
        checkoutViewModel.updatePersonalDetails(
            personalDetailsName.text,
            personalDetailsEmail.text,
            personalDetailsPhone.text,
            validateFullName,
            validateEmailAddress,
            validatePhoneNumber
        )
    }

    private fun registerTextListeners() {
        // Each listener sends all three texts but asks for validation only of the field being
        // edited, so untouched fields are not flagged. All three use key 1, which
        // unregisterTextListeners removes.
        personalDetailsName.addAfterStopTypingListener(1, 500L) { _, _ ->
            postValues(
                validateFullName = true
            )
        }

        personalDetailsEmail.addAfterStopTypingListener(1, 500L) { _, _ ->
            postValues(
                validateEmailAddress = true
            )
        }

        personalDetailsPhone.addAfterStopTypingListener(1, 500L) { _, _ ->
            postValues(
                validatePhoneNumber = true
            )
        }
    }

    private fun unregisterTextListeners() {
        listOf(
            personalDetailsName,
            personalDetailsEmail,
            personalDetailsPhone
        ).forEach {
            it.removeAfterStopTypingListener(1)
        }
    }

    // Forwards to the personal-details view model only; the inputs update through the observers
    // set up in onViewCreated.
    fun onAuthenticationChanged() {
        viewModel.onAuthenticationChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterTextListeners() // detach the typing listeners so they are not registered twice when the view is recreated
    }
}
