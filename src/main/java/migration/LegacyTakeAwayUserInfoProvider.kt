package migration

import android.content.Context
import javax.inject.Inject

/**
 * The signed-in user that the legacy takeaway app left on this device, read from its user-info
 * preferences; a value it did not leave reads as empty.
 */
class LegacyTakeAwayUserInfoProvider @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("prefs_user_info", Context.MODE_PRIVATE)

    fun getToken(): String = prefs.getString("user_info_token", null).orEmpty()

    fun getEmail(): String = prefs.getString("user_info_email", null).orEmpty()

    fun getUserId(): String = prefs.getString("user_info_id", null).orEmpty()

    /** The legacy social type id (0 email, 1 Facebook, 5 Google); email when none is stored. */
    fun getSocialTypeCode(): Int = prefs.getInt("user_info_social_type", 0)

    fun clear() {
        prefs.edit().clear().apply()
    }
}
