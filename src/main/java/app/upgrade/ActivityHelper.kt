package app.upgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a social page in whatever app handles its web address. */
class ActivityHelper(private val activity: Activity) : SocialDispatcher {

    override fun goToTwitter(handle: String) = open("https://twitter.com/$handle")

    override fun goToFacebook(handle: String) = open("https://www.facebook.com/$handle")

    private fun open(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app can show the page; the screen stays as it is.
        }
    }
}
