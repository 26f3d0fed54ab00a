/*
 * Turns settings events into snackbar messages and clipboard copies. Logout results show localized
 * text, a countdown shows how many clicks remain before the installation ID is copied, and the
 * copy event writes the ID to the clipboard.
 */
package app.freedelivery.inject

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.compose.material.SnackbarDuration
import settings.ui.SettingsEvent
import app.resource.StringIds

/**
 * The clip label is empty; only the ID text goes on the primary clip, replacing whatever was
 * there.
 */
private fun copyInstallationId(installationId: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", installationId)
    clipboard.setPrimaryClip(clip)
}

fun handleInfoEvent(
    infoEvent: SettingsEvent,
    context: Context,
    displayMessage: (String, SnackbarDuration) -> Unit,
    dismissMessage: () -> Unit
) = when (infoEvent) {
    is SettingsEvent.LogoutSuccessful -> {
        displayMessage(context.getString(StringIds.main_settings_logout_message), SnackbarDuration.Short)
    }
    is SettingsEvent.LogoutFailed -> {
        displayMessage(context.getString(StringIds.main_settings_logout_error_message), SnackbarDuration.Long)
    }
    is SettingsEvent.ClicksUntilInstallationIdCopied -> {
        // Formats with the default locale, e.g. 3 gives "3 more for copying Installation ID".
        val message =
            String.format(
                "%d more for copying Installation ID",
                infoEvent.numberOfClicks
            )

        displayMessage(message, SnackbarDuration.Short)
    }
    is SettingsEvent.InstallationIdCopied -> {
        // A null ID does nothing: no copy and no message.
        infoEvent.installationId?.let {
            copyInstallationId(it, context)
            // Up to API level 32 show "Installation ID copied" message, otherwise dismiss the message
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                displayMessage("Installation ID copied", SnackbarDuration.Short)
            } else {
                dismissMessage()
            }
        }
    }
}
