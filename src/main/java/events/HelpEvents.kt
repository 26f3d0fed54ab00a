package events

import help.events.contactFormSubmit
import help.events.contactFormSuccess
import help.events.errorView

/** The help form's tracked events. */
object HelpEvents {
    fun error(message: String, code: String) = errorView(message, code)

    fun formSent() = contactFormSuccess()

    fun sendEmailClick() = contactFormSubmit()
}
