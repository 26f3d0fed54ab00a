package featureflags

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import flags.R

/**
 * The flag values set on the debug screen's feature flags list (the file its FlagPreferencesFragment writes, a
 * [FlagState] name per flag key): TRUE and FALSE override the shipped value, DISABLED leaves it. A release build
 * has none.
 */
class DebugPreferencesFlagStore private constructor(private val preferences: SharedPreferences?) {

    fun valueFor(key: String): Boolean? =
        when (preferences?.getString(key, null)?.let(FlagState::valueOf)) {
            FlagState.TRUE -> true
            FlagState.FALSE -> false
            else -> null
        }

    companion object {
        fun create(isDebug: Boolean, application: Application) = DebugPreferencesFlagStore(
            if (isDebug) application.getSharedPreferences(application.getString(R.string.debug_feature_flags_file_name), Context.MODE_PRIVATE) else null,
        )
    }
}
