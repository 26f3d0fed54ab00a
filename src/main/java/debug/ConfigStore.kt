package debug

import javax.inject.Inject

import android.content.Context

/** Feature flag values set by hand in debug builds; reset() drops them all. */
class ConfigStore @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("config_store", Context.MODE_PRIVATE)

    fun reset() {
        preferences.edit().clear().apply()
    }
}
