/*
 * Stores the user's night-mode choice in private shared preferences and applies it as AppCompat's
 * process-wide default. One table maps theme ids to AppCompat modes. setNightMode converts an id
 * to a mode, stores it and applies it. getNightMode reads the stored mode and maps it back to an
 * id. applyNightMode re-applies the stored mode, and an unsaved or unmapped value falls back to
 * following the system.
 */
package app.nightmode

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import app.crashlog.logLazily

class ThemePreferences(
    private val context: Application,
) : ThemeManager, () -> String {

    /**
     * The class implements () -> String, so invoking the instance returns this tag.
     */
    private val loggingTag: () -> String = { "ThemePreferencesManager" }

    override fun invoke(): String = loggingTag()

    private val themeModes: Map<Int, Int> = mapOf(
        ThemeIds.theme_light to MODE_NIGHT_NO,
        ThemeIds.theme_dark to MODE_NIGHT_YES,
        ThemeIds.theme_default to MODE_NIGHT_FOLLOW_SYSTEM
    )
    /**
     * This is looked up on every access instead of being cached.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    override fun applyNightMode() {
        logLazily { "System isDarkMode: ${context.isDarkMode}" }
        setDefaultNightMode(savedNightMode)
    }

    @IdRes
    override fun getNightMode(): Int = findThemeId(nightMode = savedNightMode)

    override fun setNightMode(@IdRes id: Int) {
        val nightMode = toNightMode(themeId = id)
        // commit writes synchronously, so the choice is saved before the mode is applied.
        preferences.edit().putInt(NIGHT_MODE_KEY, nightMode).commit()
        setDefaultNightMode(nightMode)
    }

    @AppCompatDelegate.NightMode
    private val savedNightMode: Int
        get() = preferences.getInt(NIGHT_MODE_KEY, MODE_NIGHT_FOLLOW_SYSTEM)

    @AppCompatDelegate.NightMode
    private fun toNightMode(@IdRes themeId: Int): Int {
        // Any id not in the table, for example 0, is stored as MODE_NIGHT_FOLLOW_SYSTEM.
        return themeModes[themeId] ?: MODE_NIGHT_FOLLOW_SYSTEM
    }

    // Reverse lookup: the theme id whose mapped night mode matches
    @IdRes
    private fun findThemeId(@AppCompatDelegate.NightMode nightMode: Int): Int {
        // Each mode appears once in the table, so at most one key matches; first() throws if the
        // stored value matches none.
        return themeModes.filter { it.value == nightMode }.keys.first()
    }

    companion object {
        private const val PREFERENCES_KEY = "night_mode_preferences"
        private const val NIGHT_MODE_KEY = "night_mode"
    }
}
