/*
 * Stores feature flag override values in a private SharedPreferences file, keyed by each flag's
 * key and written with the typed setter that matches the value's runtime type. Reads return null
 * when no value is stored under the key, so callers can tell "no override" apart from a stored
 * value; otherwise the flag's default value decides which typed getter reads it back. reset drops
 * every stored value at once.
 */
package com.telvinor.android.localfeaturetoggle

import android.content.Context
import android.content.SharedPreferences
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagDiskSource
import javax.inject.Inject

class FeatureFlagDiskSourceImpl @Inject constructor(context: Context) :
    FeatureFlagDiskSource {

    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "prefs_local_feature_toggle",
            Context.MODE_PRIVATE
        )

    override fun <T> set(flag: FeatureFlag<out T>, value: T) {
        // Only Boolean, String, Int, Float and Long can be stored; any other value throws. apply()
        // queues the disk write, so the call returns before it finishes.
        when (value) {
            is Boolean -> sharedPreferences.edit().putBoolean(flag.key, value).apply()
            is String -> sharedPreferences.edit().putString(flag.key, value).apply()
            is Int -> sharedPreferences.edit().putInt(flag.key, value).apply()
            is Float -> sharedPreferences.edit().putFloat(flag.key, value).apply()
            is Long -> sharedPreferences.edit().putLong(flag.key, value).apply()
            else -> throw UnsupportedOperationException("Type $value not supported by FeatureFlagDiskSource")
        }
    }

    override fun <T> get(flag: FeatureFlag<out T>): T? {

        val hasPendingValue = sharedPreferences.contains(flag.key)

        if (!hasPendingValue) return null

        // The getter is chosen by the type of the flag's default, not by what was stored: a flag
        // whose default is false is read with getBoolean. A default of any other type yields null
        // even when the key exists.
        return when (flag.defaultValue) {
            is Boolean -> sharedPreferences.getBoolean(
                flag.key,
                flag.defaultValue as Boolean
            ) as T
            is String -> sharedPreferences.getString(
                flag.key,
                flag.defaultValue as String
            ) as T
            is Int -> sharedPreferences.getInt(flag.key, flag.defaultValue as Int) as T
            is Float -> sharedPreferences.getFloat(flag.key, flag.defaultValue as Float) as T
            is Long -> sharedPreferences.getLong(flag.key, flag.defaultValue as Long) as T
            else -> null
        }
    }

    override fun reset() = sharedPreferences.edit().clear().apply()
}
