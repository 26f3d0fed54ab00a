/*
 * Keeps an account manager wrapper plus an injectable predicate that decides whether a string is
 * an email.
 */
package app.autofill

import android.util.Patterns

class SuggestedEmailsHelper(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val emailPattern: (String) -> Boolean,
) {

    /**
     * Defaults the predicate to a whole-string match against Android's EMAIL_ADDRESS pattern.
     */
    constructor(accountManagerWrapper: AccountManagerWrapper) :
            this(accountManagerWrapper, { email -> Patterns.EMAIL_ADDRESS.matcher(email).matches() })
}
