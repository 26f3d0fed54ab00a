/*
 * Turns login options into intent extras. Each option is written only when it differs from its
 * default, so the receiving screen finds no extra rather than a false or null value.
 */
package account.destination

import android.content.Context
import android.content.Intent
import app.nav.destination.IntentDestination

data class LoginDestination(
    val createGuestAccount: Boolean = false,
    val redirectDestination: IntentDestination? = null,
    val isFromGroupOrderLogin: Boolean = false,
) : AccountDestination() {
    @Suppress("MaxLineLength")
    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        // Only true is written. The default false leaves the key absent.
        if (createGuestAccount) {
            intent.putExtra(
                "key.create.guest_account",
                createGuestAccount,
            )
        }
        // The redirect is built into its own Intent with the same context and nested as a
        // parcelable extra. A null redirect adds nothing.
        redirectDestination?.let { nextDestination ->
            intent.putExtra(
                "key.redirect.intent",
                nextDestination.createIntent(context),
            )
        }
        if (isFromGroupOrderLogin) {
            intent.putExtra(
                "key.from.group.order.account",
                isFromGroupOrderLogin,
            )
        }
    }
}
