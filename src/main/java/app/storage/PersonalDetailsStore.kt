/*
 * Encrypted preferences for the personal-details file whose getAll reports only the three
 * personal-detail entries, read through AppPreferences.PersonalDetailsPrefs.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.securestore.EncryptedSharedPreferences
import app.storage.AppPreferences.PREF_USER_PERSONAL_EMAIL_ADDRESS
import app.storage.AppPreferences.PREF_USER_PERSONAL_FULL_NAME
import app.storage.AppPreferences.PREF_USER_PERSONAL_PHONE_NUMBER

class PersonalDetailsStore(
    context: Context,
    alias: String,
    apiLevel: Int,
    prefs: SharedPreferences
) : EncryptedSharedPreferences(
    context = context,
    alias = alias,
    apiLevel = apiLevel,
    prefs = prefs
) {

    /**
     * Each value comes from the matching PrefValue with an empty-string fallback, so a missing
     * entry appears as "" and any other stored keys are left out. Because PrefValue caches, a
     * value read earlier is returned again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAll(): MutableMap<String, *> {
        return mutableMapOf(
            PREF_USER_PERSONAL_FULL_NAME to AppPreferences.PersonalDetailsPrefs.fullName.get(""),
            PREF_USER_PERSONAL_EMAIL_ADDRESS to AppPreferences.PersonalDetailsPrefs.emailAddress.get(
                ""
            ),
            PREF_USER_PERSONAL_PHONE_NUMBER to AppPreferences.PersonalDetailsPrefs.phoneNumber.get(
                ""
            )
        )
    }
}
