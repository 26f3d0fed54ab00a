/*
 * Accepts an email only if it fully matches Android's Patterns.EMAIL_ADDRESS and is not blank; the
 * constructor can replace this check.
 */
package app.validation

import android.util.Patterns

class EmailValidator(
    private val isEmailFormatValid: (String) -> Boolean = EmailFormatPredicate
) {

    fun isValid(email: String): Boolean = isEmailFormatValid(email)

    private object EmailFormatPredicate : (String) -> Boolean {

        override fun invoke(email: String): Boolean =
            Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotBlank()
    }
}
