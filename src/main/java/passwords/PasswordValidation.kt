package passwords

import android.content.res.Resources
import app.resources14.StringRes
import resources.R
import javax.inject.Inject

/** The password rule of the account forms and the messages shown when a password breaks it. */
class PasswordValidation @Inject constructor(private val resources: Resources) {

    fun validator(): Validator = Validator

    fun messages(): Messages = Messages(resources)

    object Validator {
        private const val MIN_LENGTH = 8

        fun isValid(password: String): Boolean = password.length >= MIN_LENGTH
    }

    class Messages(private val resources: Resources) {
        fun passwordError(): String = resources.getString(StringRes.auth_label_form_error_invalid_password_complexity)

        fun confirmError(): String = resources.getString(R.string.auth_label_form_error_passwords_do_not_match)
    }
}
