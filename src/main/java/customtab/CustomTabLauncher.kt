package customtab

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A URL to open in a custom tab, with what to do once it opened or failed to.
 */
data class CustomTabRequest(
    val url: String,
    val onSuccess: () -> Unit,
    val onError: (Throwable) -> Unit,
)

class CustomTabLauncher internal constructor(private val context: Context) {
    /**
     * Opens the request's URL in a custom tab. With no browser on the device the
     * ActivityNotFoundException reaches the caller; any other failure goes to onError.
     */
    fun launch(request: CustomTabRequest) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(request.url))
        } catch (e: ActivityNotFoundException) {
            throw e
        } catch (e: RuntimeException) {
            request.onError(e)
            return
        }
        request.onSuccess()
    }
}

@Composable
fun rememberCustomTabLauncher(): CustomTabLauncher {
    val context = LocalContext.current
    return remember(context) { CustomTabLauncher(context) }
}
