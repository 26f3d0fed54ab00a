package app.assistant.prefs

import android.app.Application
import android.content.SharedPreferences

/**
 * Registers and handles preferences for the assistant.
 */
class AssistantPreferences(application: Application) {

    /**
     * Private file shared by all instances; both properties read and write it.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences(FILE_NAME, Application.MODE_PRIVATE)

    /**
     * Getter/Setter for a Set of String, which represent the list of Custom Chips.
     */
    var customChips: Set<String>
        get() = prefs.getStringSet(KEY_CUSTOM_CHIPS, null) ?: emptySet()
        set(value) = prefs.edit().putStringSet(KEY_CUSTOM_CHIPS, value).apply()

    /**
     * Getter/setter to define if Talkback is enabled or not.
     */
    var isTalkbackEnabled: Boolean

        get() = prefs.getBoolean(KEY_ENABLE_TALKBACK, false)
        set(value) = prefs.edit().putBoolean(KEY_ENABLE_TALKBACK, value).apply()


    companion object {
        private const val FILE_NAME = "JET_ASSISTANT_PREFS"

        private const val KEY_CUSTOM_CHIPS = "customChips"
        private const val KEY_ENABLE_TALKBACK = "enableTalkback"

    }
}
