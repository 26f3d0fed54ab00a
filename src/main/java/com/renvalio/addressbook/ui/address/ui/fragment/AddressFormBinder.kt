/*
 * Binds an add-or-edit address form to its views and reports user actions through Callback. The
 * init block fills the fields from the screen state, sets hints and per-field visibility, and
 * registers validation rules in one shared FormValidator, but only for fields configured as
 * REQUIRED. It then attaches text watchers that clear inline errors and wires the address-name
 * radio buttons. Pressing save clears errors, runs the validator and, only if every rule passes,
 * builds a DisplayAddress from the trimmed inputs and passes it to the callback. The owner drives
 * the form afterwards through renderUiState, handleError and notifyAddressSaved.
 */
package com.renvalio.addressbook.ui.address.ui.fragment

import address.form.AddressEffect
import address.form.AddressFields
import address.form.AddressValidator
import address.form.DisplayAddress
import address.form.FieldRequirement
import address.form.HintProvider
import address.form.ScreenState
import address.form.ScreenStateContainer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import app.addressbook.binding.AddressBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.utilities.text.BetterLinkMovementMethod
import app.address.AddressErrorMessageSelector
import io.showError
import app.spans.KeyboardUtils
import app.crashlog.logLazily
import app.res.ids.StringIds
import app.address.tracking.AddressScreenEvent
import app.di.provider.AddressScreenState
import common.exhaustive
import validation.FieldValidator
import validation.FormValidator

/**
 * The four trailing function parameters can each be replaced by passing another function. The
 * defaults show a long service-error Snackbar, show a short success Toast, parse HTML in legacy
 * mode, and hide the keyboard from the root view. As a () -> String, the binder returns its log
 * tag when invoked.
 */
class AddressFormBinder(
    private val binding: AddressBinding,
    private val callback: Callback,
    private val viewsConfiguration: AddressFields,
    private val userInputValidator: AddressValidator,
    private val hintProvider: HintProvider,
    private val addressFieldsErrorMessagesProvider: AddressErrorMessageSelector,
    private val addressScreenConfiguration: ScreenStateContainer,
    private val hasAddressBeenPrePopulatedOnceAlready: Boolean,
    private val showSnackBar: () -> Unit = {
        Snackbar.make(
            binding.root,
            StringIds.global_dialog_message_service_error,
            Snackbar.LENGTH_LONG
        ).also {
            it.showError()
        }
    },
    private val showSuccessToast: () -> Unit = {
        Toast.makeText(
            binding.root.context,
            StringIds.global_address_book_toast_address_updated_success,
            Toast.LENGTH_SHORT
        )
            .show()
    },
    private val parseAsHtml: (String) -> CharSequence = {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
    },
    private val hideKeyboard: () -> Unit = { KeyboardUtils.hideKeyboard(binding.root) }

) : () -> String {

  // Outputs of the binder. onNavigateBack fires from the toolbar navigation icon.
  // onAddressSubmitted fires only after validation passes. onUseSavedAddress fires from the delete
  // button in the Edit state. onAddressPopulated fires after the fields have been filled from the
  // state. onTrackingEvent fires on postcode-help link clicks and on each failing required-field
  // rule.
  interface Callback {

    fun onNavigateBack()
    fun onAddressSubmitted(displayAddress: DisplayAddress)
    fun onUseSavedAddress(consumerAddress: ConsumerAddress)
    fun onAddressPopulated()
    fun onTrackingEvent(trackingEvent: AddressScreenEvent)
  }

  // Log tag returned by invoke()
  private val tagProvider = {
    "AddressViewBinder"
  }

  // Shared by configureFieldVisibility, which adds the rules, and validateAndSubmit, which runs
  // them; fields configured as OPTIONAL or GONE never get a rule here.
  private val inputValidator = FormValidator()

  // The fields are filled before the text watchers and radio listeners are attached, so
  // prepopulating doesn't trigger error clearing or the address-name text watcher; the Edit state
  // sets the custom radio button directly for that reason.
  init {
    renderAddressState()
    bindNavigationClick()
    setFieldHints()
    configureFieldVisibility()
    // The help text, set with a plain LinkMovementMethod, comes first, so that configurePostcodeHelp
    // can replace that movement method with the tracking one.
    setPostcodeHelpText()
    configurePostcodeHelp()
    attachTextWatchers()
    bindRadioListeners()

    binding.buttonSaveAddress.setOnClickListener {
      validateAndSubmit()
    }
  }

  // Sets the new-address title and hides the delete button, then copies the ten prefilled values
  // into the inputs. It leaves every address-name radio button unchecked.
  private fun bindNewAddressState(state: ScreenState.AddAndPrepopulate) {
    binding.run {
      toolbar.title =
          root.context.resources.getString(StringIds.global_customer_details_toolbar_title_new_address)
      buttonDeleteAddress.visibility = View.GONE

      // When the flag is true, the inputs keep whatever they already hold and onAddressPopulated
      // is not called, so the callback fires at most once per binder for which the flag was false.
      if (!hasAddressBeenPrePopulatedOnceAlready) {
        line1Input.setText(state.addressLine1)
        line2Input.setText(state.addressLine2)
        line3Input.setText(state.addressLine3)
        line4Input.setText(state.addressLine4)
        cityInput.setText(state.city)
        postCodeInput.setText(state.postCode)
        entranceInput.setText(state.entrance)
        floorInput.setText(state.floor)
        doorInput.setText(state.door)
        companyNameInput.setText(state.companyName)

        callback.onAddressPopulated()
      } else {
        logLazily {
          "We have pre-populated the fields once already so let's not spam the user"
        }
      }
    }
  }

  // Watches only the six inputs that can carry a validation error; entrance, floor, door and
  // company name have no rule and so no watcher. Every edit calls clearInputError, which does
  // nothing unless an error is currently shown.
  private fun attachTextWatchers() {
    binding.line1Input.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearLine1Error()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })

    binding.line2Input.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearLine2Error()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })

    binding.line3Input.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearLine3Error()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })

    binding.line4Input.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearLine4Error()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })

    binding.cityInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearCityError()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })

    binding.postCodeInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        clearPostcodeError()
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
        // NO - OP
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // NO - OP
      }
    })
  }

  // Runs before each validation pass. Unlike clearInputError, this sets only error to null and
  // leaves the layout's isErrorEnabled unchanged.
  private fun clearErrors() {
    binding.run {
      line1Input.error = null
      line2Input.error = null
      line3Input.error = null
      line4Input.error = null
      cityInput.error = null
      postCodeInput.error = null
    }
  }

  // Like bindNewAddressState, but it reads from the saved ConsumerAddress, maps zipCode to the
  // postcode input, and also restores the address-name selection.
  private fun bindEditAddressState(state: ScreenState.Edit) {
    binding.run {
      toolbar.title =
          root.context.resources.getString(StringIds.global_customer_details_toolbar_title_edit_address)
      configureUseAddressButton(state)

      if (!hasAddressBeenPrePopulatedOnceAlready) {
        line1Input.setText(state.consumerAddress.line1)
        line2Input.setText(state.consumerAddress.line2)
        line3Input.setText(state.consumerAddress.line3)
        line4Input.setText(state.consumerAddress.line4)
        cityInput.setText(state.consumerAddress.city)
        postCodeInput.setText(state.consumerAddress.zipCode)
        entranceInput.setText(state.consumerAddress.entrance)
        floorInput.setText(state.consumerAddress.floor)
        doorInput.setText(state.consumerAddress.door)
        companyNameInput.setText(state.consumerAddress.companyName)

        // The saved name is compared with the localised home and work strings. Any other non-blank
        // name checks the custom button and fills the name input. For example, "Gym" checks custom
        // and puts "Gym" in the input, while a blank name leaves all three buttons unchecked.
        when (state.consumerAddress.addressName) {
          root.context.resources.getString(StringIds.global_address_book_name_home) -> {
            radioButtonAddressNameHome.isChecked = true
          }
          root.context.resources.getString(StringIds.global_address_book_name_work) -> {
            radioButtonAddressNameWork.isChecked = true
          }
          else -> {
            if (!state.consumerAddress.addressName.isBlank()) {
              radioButtonAddressNameCustom.isChecked = true
              addressNameInput.setText(state.consumerAddress.addressName)
            }
          }
        }

        callback.onAddressPopulated()
      } else {
        logLazily {
          "We have pre-populated the fields once already so let's not spam the user"
        }
      }
    }
  }

  private fun getSelectedAddressLabel(): String = when {
    binding.radioButtonAddressNameHome.isChecked -> binding.radioButtonAddressNameHome.text.toString()
    binding.radioButtonAddressNameWork.isChecked -> binding.radioButtonAddressNameWork.text.toString()
    userInputValidator.isNotBlank(binding.addressNameInput.text.toString()) -> binding.addressNameInput.text.toString().trim()

    !readPostcode().isBlank() -> {
      readPostcode()
    }
    else -> {
      logLazily { "Postcode is optional otherwise we would never reach this point. Defaulting to line1" }
      readLine1()
    }
  }

  // Each reader trims one input at call time. readCountry, readRegion, readDistrict and readTown
  // read the company name, door, entrance and floor inputs respectively, and submitAddress places
  // them in the matching DisplayAddress fields.
  private fun readCity(): String = binding.cityInput.text.toString().trim()
  private fun readCountry(): String = binding.companyNameInput.text.toString().trim()

  private fun readRegion(): String = binding.doorInput.text.toString().trim()

  private fun readDistrict(): String = binding.entranceInput.text.toString().trim()

  private fun readTown(): String = binding.floorInput.text.toString().trim()

  private fun readLine1(): String = binding.line1Input.text.toString().trim()

  private fun readLine2(): String = binding.line2Input.text.toString().trim()

  private fun readLine3(): String = binding.line3Input.text.toString().trim()

  private fun readLine4(): String = binding.line4Input.text.toString().trim()

  private fun readPostcode(): String = binding.postCodeInput.text.toString().trim()

  // Wraps the parsed HTML in a SpannableString and sets a LinkMovementMethod so its links respond
  // to taps. configurePostcodeHelp runs next and replaces the movement method when help is
  // REQUIRED.
  private fun setPostcodeHelpText() {
    val source = binding.root.context.getString(StringIds.global_address_book_postcode_help)
    val result = SpannableString(parseAsHtml(source))
    binding.postcodeHelp.text = result
    binding.postcodeHelp.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun clearCityError() {
    clearInputError(binding.cityInput)
  }

  private fun clearLine1Error() {
    clearInputError(binding.line1Input)
  }

  private fun clearLine2Error() {
    clearInputError(binding.line2Input)
  }

  private fun clearLine3Error() {
    clearInputError(binding.line3Input)
  }

  private fun clearLine4Error() {
    clearInputError(binding.line4Input)
  }

  private fun clearPostcodeError() {
    clearInputError(binding.postCodeInput)
  }

  // Acts only when an error is shown: it removes the message and turns off the layout's error
  // display, so typing in a field that has no error changes nothing.
  private fun clearInputError(editText: JetEditText) {
    if (editText.error?.isNotEmpty() == true) {
      editText.error = null
      editText.textInputLayout.isErrorEnabled = false
    }
  }

  // Values are read when save is pressed, not cached, so the submitted address always matches what
  // is on screen after validation.
  private fun submitAddress() {
    callback.onAddressSubmitted(
        DisplayAddress(
            line1 = readLine1(),
            line2 = readLine2(),
            line3 = readLine3(),
            line4 = readLine4(),
            city = readCity(),
            postCode = readPostcode(),
            entrance = readDistrict(),
            floor = readTown(),
            door = readRegion(),
            companyName = readCountry(),
            addressName = getSelectedAddressLabel()
        )
    )
  }

  // Called only when validation fails, so the user is taken back to the start of the form.
  private fun scrollToTop() {
    binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
  }

  // Visibility follows the delete configuration: REQUIRED and OPTIONAL both show the button. A
  // click hides the keyboard from the button and hands the state's saved address to
  // onUseSavedAddress.
  private fun configureUseAddressButton(state: ScreenState.Edit) {
    when (viewsConfiguration.delete.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> {
        binding.buttonDeleteAddress.visibility = View.VISIBLE
        binding.buttonDeleteAddress.setOnClickListener {
          KeyboardUtils.hideKeyboard(binding.buttonDeleteAddress)
          callback.onUseSavedAddress(state.consumerAddress)
        }
      }
      FieldRequirement.GONE -> {
        binding.buttonDeleteAddress.visibility = View.GONE
      }
    }
  }

  // Help is shown only for REQUIRED; OPTIONAL hides it like GONE, unlike the input fields, where
  // OPTIONAL stays visible. The link listener only reports ClickHelpPostcode and returns false.
  private fun configurePostcodeHelp() {
    when (viewsConfiguration.helpPostCode.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.postcodeHelp.visibility = View.VISIBLE
        binding.postcodeHelp.movementMethod =
            BetterLinkMovementMethod.newInstance().setOnLinkClickListener { _, _ ->
              callback.onTrackingEvent(AddressScreenEvent.ClickHelpPostcode)
              false
            }
      }
      FieldRequirement.GONE, FieldRequirement.OPTIONAL -> binding.postcodeHelp.visibility = View.GONE
    }.exhaustive
  }

  // Hints are set on all ten inputs, including any that configureFieldVisibility later hides.
  private fun setFieldHints() {
    binding.run {
      line1Input.setHint(hintProvider.line1)
      line2Input.setHint(hintProvider.line2)
      line3Input.setHint(hintProvider.line3)
      line4Input.setHint(hintProvider.line4)
      cityInput.setHint(hintProvider.city)
      postCodeInput.setHint(hintProvider.postCode)
      entranceInput.setHint(hintProvider.entrance)
      doorInput.setHint(hintProvider.door)
      floorInput.setHint(hintProvider.floor)
      companyNameInput.setHint(hintProvider.companyName)
    }
  }

  // For each validated field, REQUIRED shows the input and registers a rule, OPTIONAL shows it
  // without a rule, and GONE hides it. Each rule ignores its view argument and checks the trimmed
  // reader value. On failure it first sends a ValidationError tracking event, then sets the error
  // text chosen for that value.
  private fun configureFieldVisibility() {
    when (viewsConfiguration.line1.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.line1Input.visibility = View.VISIBLE
        inputValidator.field(binding.line1Input.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isValid(readLine1())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_address_line_validation_failure")
                )
                binding.line1Input.error =
                    addressFieldsErrorMessagesProvider.selectLine1Error(readLine1())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.line1Input.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.line1Input.visibility = View.GONE
    }

    when (viewsConfiguration.line2.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.line2Input.visibility = View.VISIBLE
        inputValidator.field(binding.line2Input.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isNonBlankWithinLength(readLine2())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_address_line_validation_failure")
                )
                binding.line2Input.error =
                    addressFieldsErrorMessagesProvider.selectLine2Error(readLine2())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.line2Input.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.line2Input.visibility = View.GONE
    }

    when (viewsConfiguration.line3.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.line3Input.visibility = View.VISIBLE
        inputValidator.field(binding.line3Input.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isNonBlankWithinLength(readLine3())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_address_line_validation_failure")
                )
                binding.line3Input.error =
                    addressFieldsErrorMessagesProvider.selectLine3Error(readLine3())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.line3Input.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.line3Input.visibility = View.GONE
    }

    when (viewsConfiguration.line4.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.line4Input.visibility = View.VISIBLE
        inputValidator.field(binding.line4Input.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isNonBlankWithinLength(readLine4())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_address_line_validation_failure")
                )
                binding.line4Input.error =
                    addressFieldsErrorMessagesProvider.selectLine4Error(readLine4())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.line4Input.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.line4Input.visibility = View.GONE
    }

    when (viewsConfiguration.city.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.cityInput.visibility = View.VISIBLE
        inputValidator.field(binding.cityInput.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isNonBlankWithinLine(readCity())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_city_validation_failure")
                )
                binding.cityInput.error = addressFieldsErrorMessagesProvider.selectCityError(readCity())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.cityInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.cityInput.visibility = View.GONE
    }

    when (viewsConfiguration.postCode.requirement) {
      FieldRequirement.REQUIRED -> {
        binding.postCodeInput.visibility = View.VISIBLE
        inputValidator.field(binding.postCodeInput.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
              override fun isValid(view: TextInputEditText): Boolean =
                  userInputValidator.isValidPostcode(readPostcode())

              override fun onInvalid(view: TextInputEditText) {
                callback.onTrackingEvent(
                    AddressScreenEvent.ValidationError("inline_error_postcode_validation_failure")
                )
                binding.postCodeInput.error =
                    addressFieldsErrorMessagesProvider.selectPostcodeError(readPostcode())
              }
            })
      }
      FieldRequirement.OPTIONAL -> binding.postCodeInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.postCodeInput.visibility = View.GONE
    }

    // These four fields and the address name only toggle visibility; even when REQUIRED they add
    // no rule, so they can be submitted empty.
    when (viewsConfiguration.entrance.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> binding.entranceInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.entranceInput.visibility = View.GONE
    }

    when (viewsConfiguration.door.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> binding.doorInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.doorInput.visibility = View.GONE
    }

    when (viewsConfiguration.floor.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> binding.floorInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.floorInput.visibility = View.GONE
    }

    when (viewsConfiguration.companyName.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> binding.companyNameInput.visibility = View.VISIBLE
      FieldRequirement.GONE -> binding.companyNameInput.visibility = View.GONE
    }
    // Only a visible name section switches the postcode keyboard action to Done; when GONE, the
    // postcode input keeps its existing IME option.
    when (viewsConfiguration.addressName.requirement) {
      FieldRequirement.REQUIRED, FieldRequirement.OPTIONAL -> {
        binding.chooseNameInfo.visibility = View.VISIBLE
        binding.addressNameSelectionGroup.visibility = View.VISIBLE
        binding.postCodeInput.editText.imeOptions = EditorInfo.IME_ACTION_DONE
      }
      FieldRequirement.GONE -> {
        binding.chooseNameInfo.visibility = View.GONE
        binding.addressNameSelectionGroup.visibility = View.GONE
      }
    }
  }

  // The three buttons are made mutually exclusive by hand: checking one unchecks the other two.
  // For example, checking Work while Home is checked unchecks Home.
  private fun bindRadioListeners() {
    binding.run {

      radioButtonAddressNameHome.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
          radioButtonAddressNameCustom.isChecked = false
          radioButtonAddressNameWork.isChecked = false
        }
      }
      radioButtonAddressNameWork.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
          radioButtonAddressNameCustom.isChecked = false
          radioButtonAddressNameHome.isChecked = false
        }
      }
      radioButtonAddressNameCustom.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
          radioButtonAddressNameWork.isChecked = false
          radioButtonAddressNameHome.isChecked = false
        }
      }
      // Typing a non-blank name checks custom and unchecks Home and Work, and clearing the text
      // unchecks custom. Checking Home afterwards leaves the typed text in place, but
      // getSelectedAddressLabel still returns Home because it checks Home first.
      addressNameInput.editText.addTextChangedListener(
          object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
              if (s.isNullOrBlank()) {
                radioButtonAddressNameCustom.isChecked = false
              } else {
                radioButtonAddressNameWork.isChecked = false
                radioButtonAddressNameHome.isChecked = false
                radioButtonAddressNameCustom.isChecked = true
              }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
              // Nothing to do here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
              // Nothing to do here
            }
          }
      )
    }
  }

  // The keyboard is hidden before the callback so it doesn't stay open over whatever screen the
  // owner shows next.
  private fun bindNavigationClick() {
    binding.toolbar.setNavigationOnClickListener {
      hideKeyboard()
      callback.onNavigateBack()
    }
  }

  // Empty only sets the title and hides the delete button; Edit and AddAndPrepopulate also fill
  // the fields.
  private fun renderAddressState() {
    when (val state = addressScreenConfiguration.screenState) {
      ScreenState.Empty -> showNewAddressForm()
      is ScreenState.Edit -> bindEditAddressState(state)
      is ScreenState.AddAndPrepopulate -> bindNewAddressState(state)
    }.exhaustive
  }

  // Child index 0 must be the form and index 1 the progress view in the layout's ViewFlipper.
  private fun showForm() {
    binding.viewFlipper.displayedChild = 0
  }

  private fun showProgress() {
    binding.viewFlipper.displayedChild = 1
  }

  // Errors are cleared first so a field that now passes doesn't keep an old message, and the
  // keyboard is hidden from the save button. On failure the form scrolls up and nothing is
  // submitted; on success the address goes to onAddressSubmitted.
  private fun validateAndSubmit() {
    clearErrors()
    KeyboardUtils.hideKeyboard(binding.buttonSaveAddress)

    inputValidator.validate().let { isValid ->

      if (!isValid) {
        scrollToTop()
        logLazily { "Inputs not valid. Showing error views." }
      }
      if (isValid) {
        submitAddress()
      }
    }
  }

  private fun showNewAddressForm() {
    binding.run {
      toolbar.title =
          root.context.resources.getString(StringIds.global_customer_details_toolbar_title_new_address)
      buttonDeleteAddress.visibility = View.GONE
    }
  }

  // Called by the owner: Idle shows the form and Loading shows the progress view.
  fun renderUiState(uiState: AddressScreenState) {
    when (uiState) {
      AddressScreenState.Idle -> showForm()
      AddressScreenState.Loading -> showProgress()
    }.exhaustive
  }

  // Returns the fixed tag "AddressViewBinder".
  override fun invoke(): String = tagProvider()

  // All three effects currently lead to the same service-error Snackbar.
  fun handleError(errorEvent: AddressEffect) {

    when (errorEvent) {
      AddressEffect.Dismiss,
      AddressEffect.Confirm,
      AddressEffect.Close -> showSnackBar()
    }.exhaustive
  }

  // Shows the success Toast only; it does not change the form or the displayed ViewFlipper child.
  fun notifyAddressSaved() {
    showSuccessToast()
  }

  companion object
}
