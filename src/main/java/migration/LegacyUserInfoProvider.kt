package migration

import android.content.Context

/**
 * The legacy takeaway app's user-info preferences (the file LegacyTakeAwayUserInfoProvider reads), readable and
 * writable, so the debug screen can fill them in to try the migration.
 */
class LegacyUserInfoProvider(context: Context) {

    private val prefs = context.getSharedPreferences("prefs_user_info", Context.MODE_PRIVATE)

    val token: String get() = prefs.getString(KEY_TOKEN, null).orEmpty()
    val email: String get() = prefs.getString(KEY_EMAIL, null).orEmpty()
    val socialType: Int get() = prefs.getInt(KEY_SOCIAL_TYPE, SocialType.EMAIL.value)
    val id: String get() = prefs.getString(KEY_ID, null).orEmpty()
    val firstName: String get() = prefs.getString(KEY_FIRST_NAME, null).orEmpty()
    val lastName: String get() = prefs.getString(KEY_LAST_NAME, null).orEmpty()
    val socialToken: String get() = prefs.getString(KEY_SOCIAL_TOKEN, null).orEmpty()
    val isCustomerReturning: Boolean get() = prefs.getBoolean(KEY_CUSTOMER_RETURNING, false)

    fun updateUserInfo(
        token: String,
        email: String,
        socialType: Int,
        id: String,
        firstName: String,
        lastName: String,
        socialToken: String,
        isCustomerReturning: Boolean,
    ) {
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_EMAIL, email)
            .putInt(KEY_SOCIAL_TYPE, socialType)
            .putString(KEY_ID, id)
            .putString(KEY_FIRST_NAME, firstName)
            .putString(KEY_LAST_NAME, lastName)
            .putString(KEY_SOCIAL_TOKEN, socialToken)
            .putBoolean(KEY_CUSTOMER_RETURNING, isCustomerReturning)
            .commit()
    }

    private companion object {
        const val KEY_TOKEN = "user_info_token"
        const val KEY_EMAIL = "user_info_email"
        const val KEY_SOCIAL_TYPE = "user_info_social_type"
        const val KEY_ID = "user_info_id"
        const val KEY_FIRST_NAME = "user_info_first_name"
        const val KEY_LAST_NAME = "user_info_last_name"
        const val KEY_SOCIAL_TOKEN = "user_info_social_token"
        const val KEY_CUSTOMER_RETURNING = "user_info_customer_returning"
    }
}
