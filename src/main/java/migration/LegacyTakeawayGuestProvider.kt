package migration

import android.content.Context
import config.CountryCode
import javax.inject.Inject

/**
 * The guest client id that the legacy takeaway app kept for the app's country in its backup
 * preferences (key client_id_<country>); empty when it kept none.
 */
class LegacyTakeawayGuestProvider @Inject constructor(context: Context, countryCode: CountryCode) {

    private val prefs = context.getSharedPreferences("prefs_backup", Context.MODE_PRIVATE)
    private val key = "client_id_${countryCode.name.lowercase()}"

    fun getClientId(): String = prefs.getString(key, null).orEmpty()

    fun clear() {
        prefs.edit().remove(key).apply()
    }
}
