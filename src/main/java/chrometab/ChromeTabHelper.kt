package chrometab

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object ChromeTabHelper {

    /** Opens [url] in a custom tab over [activity]; with no browser to show it, [log] is told and nothing opens. */
    fun openChromeTab(activity: Activity, url: String, log: (String) -> Unit) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            log("No browser to open the custom tab: ${e.message}")
        }
    }
}
