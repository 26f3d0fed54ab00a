package com.renvalio.checkout.customerdetails.view.events

import app.checkout.FormInput

/**
 * A form field's new content after it was validated, for the view model to apply.
 */
data class UpdateFormInputEvent(val formInput: FormInput) : CustomerDetailsEvent()
