/*
 * Puts the device id, user id, API key and push token reported by BrazeManager into the preference
 * summary, and on click shows the same text in a JetDialog.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.braze.BrazeManager
import app.debug.StringIds
import com.renvalio.widgets.JetDialog

class BrazeInfoPreference @Inject constructor(
    private val preferenceFragment: PreferenceFragmentCompat
) : DebugPreference(preferenceFragment, StringIds.pref_debug_braze_information) {
    override fun bind() {
        val deviceId = BrazeManager.getDeviceId(context)

        // An empty user id is treated like a missing one, so both cases show "Not found"; deviceId
        // gets no such fallback.
        val userId = BrazeManager.getUserId(context)
            ?.takeIf { it.isNotEmpty() }
            ?: "Not found"
        val apiKey = BrazeManager.getApiKey(context) ?: "Not found"
        val pushToken = BrazeManager.getPushToken(context)
            ?: "Not found"

        val infoString = "Braze deviceId: $deviceId\n Braze userId: $userId\n Braze apiKey: $apiKey\n Braze push token: $pushToken"

        // The preference is made visible on every bind, right before its summary is filled.
        preference.isVisible = true
        preference.summary = infoString

        preference.onPreferenceClickListener = createClickListener {
            // The dialog body replaces each newline with a <br> tag, giving a markup form of the
            // same four lines.
            val args = JetDialog.createArguments(
                title = preference.title.toString(),
                body = infoString.replace("\n", "<br>")
            )

            JetDialog.newInstance(args)
                .show(preferenceFragment.parentFragmentManager, "brazedialog")
        }
    }
}
