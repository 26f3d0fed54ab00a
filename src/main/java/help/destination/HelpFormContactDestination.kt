/*
 * Opens the "help_form_contact" route and sends the same four optional values twice: once as
 * intent extras and once as URI query parameters. Every null is replaced with an empty string in
 * both places, so the receiver never gets null. The keys differ between the two channels, for
 * example EXTRA_CONTACT_REASON versus contact_reason.
 */
package help.destination

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

data class HelpFormContactDestination(
    private val orderId: String? = null,
    private val contactReason: String? = null,
    private val contactReasonId: String? = null,
    private val origin: String? = null,
) : NavigationDestination("help_form_contact") {

    override fun configureIntent(context: Context, intent: Intent) {
        // The elvis fallback means a missing order id arrives as "" and not as an absent extra.
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID" , orderId ?: "")
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_CONTACT_REASON" , contactReason ?: "")
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_CONTACT_REASON_ID" , contactReasonId ?: "")
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_CONTACT_ORIGIN" , origin ?: "")
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        // Query names use snake_case for the reason fields, so they must match what the form
        // screen reads from the URI.
        uriBuilder
            .appendQueryParameter("orderId", orderId ?: "")
            .appendQueryParameter("contact_reason", contactReason ?: "")
            .appendQueryParameter("contact_reason_id", contactReasonId ?: "")
            .appendQueryParameter("origin", origin ?: "")
    }
}
