package app.menu.freeitem.storage

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Keeps the name of the last free-item action state (e.g. DECLINED).
 */
class FreeItemLastStateStore @Inject constructor(private val preferences: SharedPreferences) {

    fun load(defaultValue: String): String = preferences.getString(KEY, defaultValue) ?: defaultValue

    fun save(value: String) {
        preferences.edit().putString(KEY, value).apply()
    }

    private companion object {
        const val KEY = "free_item_last_state"
    }
}
