/*
 * Navigation target for the reset password screen with an optional pre-filled email.
 */
package account.destination

import android.content.Context
import android.content.Intent

data class ResetPasswordDestination(
    val preFillEmail: String? = null,
) : AccountDestination() {
    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance and drops the activities above it.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
        )
        // This runs even when preFillEmail is null, so the key is present with a null value.
        intent.putExtra(
            "key.reset.password",
            preFillEmail,
        )
    }
}
