/*
 * Forwards an opened deep link URI, along with the application, to the Adjust SDK.
 */
package deeplink.adjust

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust

class AdjustDeepLinkHandler {

    fun handleDeepLink(
        uri: Uri,
        application: Application,
    ) {
        Adjust.appWillOpenUrl(uri, application)
    }
}
