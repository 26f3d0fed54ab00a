/*
 * Navigation target that puts the given token into the intent as a string extra under
 * "key.change.password".
 */
package account.destination

import android.content.Context
import android.content.Intent

data class ChangePasswordDestination(
    val token: String,
) : AccountDestination() {
    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        intent.putExtra(
            "key.change.password",
            token,
        )
    }
}
