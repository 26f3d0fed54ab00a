/*
 * Shows the app's version name as the summary. As a SharedPreferencesListener, it replaces the
 * summary with the string value of the changed key.
 */
package app.debug.preference

import javax.inject.Inject
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds

class VersionPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, StringIds.pref_debug_key_version),
    SharedPreferencesListener {

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // A null preferences object makes the summary null, and a key with no stored string yields
        // "Unknown".
        preference.summary = sharedPreferences?.getString(key, "Unknown")
    }

    override fun bind() {
        // This looks up the app's own package with flags 0. On NameNotFoundException the stack
        // trace is printed and bind returns without touching the summary.
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        if (packageInfo == null) {
            return
        }

        preference.summary = packageInfo.versionName
    }
}
