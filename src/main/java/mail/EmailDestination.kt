package mail

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.nav.destination.IntentDestination

/**
 * The mail app, with a new message addressed to [email].
 */
class EmailDestination(private val email: String) : IntentDestination() {
    override fun createIntent(context: Context): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
}
