package validation

import android.util.Patterns
import app.validation.EmailValidator

/** One rule for a form's text field; [errorCode] is the string shown when the text breaks it. */
sealed class FormValidation(val errorCode: Int) {

    abstract fun isValid(value: String): Boolean

    class Empty(errorCode: Int) : FormValidation(errorCode) {
        override fun isValid(value: String) = value.isNotBlank()
    }

    /** The whole text must match [regex]. */
    class InvalidFormat(errorCode: Int, private val regex: String) : FormValidation(errorCode) {
        override fun isValid(value: String) = Regex(regex).matches(value)
    }

    class InvalidEmail(errorCode: Int) : FormValidation(errorCode) {
        override fun isValid(value: String) = EmailValidator().isValid(value)
    }

    class InvalidPhone(errorCode: Int) : FormValidation(errorCode) {
        override fun isValid(value: String) = Patterns.PHONE.matcher(value).matches()
    }
}
