/*
 * Opens the dialer for a number and adds the "tel:" scheme when it is missing. If no activity can
 * handle the intent or a SecurityException is thrown, onFailure runs, and by default it shows a
 * long toast.
 */
package app.spans

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.util3.StringIds
import java.util.Locale

object DialHelper {

    fun dial(context: Context, phoneNumber: String, onFailure: () -> Unit = { showDialUnavailableToast(context) }) {
        try {
            // For example, "12345" becomes "tel:12345", while "tel:12345" is passed on unchanged.
            val telUri = if (!phoneNumber.startsWith("tel:")) formatTelUri(phoneNumber) else phoneNumber
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(telUri)))
        } catch (e: ActivityNotFoundException) {
            onFailure()
        } catch (e: SecurityException) {
            onFailure()
        }
    }
    
    /**
     * Locale.ROOT keeps the formatted string independent of the device locale.
     */
    private fun formatTelUri(phoneNumber: String) = String.format(Locale.ROOT,"%s%s", "tel:", phoneNumber )
    
    private fun showDialUnavailableToast(context: Context) {
        Toast.makeText(context, StringIds.toast_dial_unavailable, Toast.LENGTH_LONG).show()
    }
}
