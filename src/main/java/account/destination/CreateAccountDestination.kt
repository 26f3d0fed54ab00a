/*
 * Adds a boolean extra set to true under "key.create.account" to the intent; this destination
 * carries no other data.
 */
package account.destination

import android.content.Context
import android.content.Intent

class CreateAccountDestination : AccountDestination() {
    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        intent.putExtra(
            "key.create.account",
            true,
        )
    }
}
