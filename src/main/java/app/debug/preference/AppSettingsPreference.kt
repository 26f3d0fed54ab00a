/*
 * Opens the system app-details settings page for this app when the debug preference is clicked,
 * and shows a toast if no activity can handle the intent.
 */
package app.debug.preference

import javax.inject.Inject
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.util3.Toaster

class AppSettingsPreference @Inject constructor(
    private val preferenceFragment: PreferenceFragmentCompat,
    private val toaster: Toaster
) :
    DebugPreference(preferenceFragment, StringIds.pref_debug_key_app_settings) {

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            val activity = preferenceFragment.requireActivity()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The "package:" scheme followed by the app's own package name points the settings
            // intent at this app's details page.
            intent.data = Uri.parse("package:" + activity.packageName)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )

            // startActivity throws ActivityNotFoundException when nothing resolves the intent;
            // catching it keeps the click from crashing the debug screen.
            try {
                activity.startActivity(intent)
            } catch (activityNotFound: ActivityNotFoundException) {
                toaster.show(context, StringIds.app_settings_unavailable)
            }
        }
    }
}
