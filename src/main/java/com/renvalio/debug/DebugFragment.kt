/*
 * Shows the debug preference screen and passes preference changes to the injected DebugPreference
 * with the matching key. The preference resource is loaded first. A component built from this
 * fragment and the application's AppComponent then injects the preference set, and each entry's
 * bind() is called. While the fragment is resumed, it listens to the screen's shared preferences.
 * Each change goes to the preference with the same key, but only if that preference also
 * implements SharedPreferencesListener.
 */
package com.renvalio.debug

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.debug.PreferenceIds
import app.di3.AppComponent
import app.di3.unwrapValue
import javax.inject.Inject
import app.debug.preference.DebugPreference
import app.debug.preference.SharedPreferencesListener
import app.debug.settings.DaggerDebugComponentApi
import app.debug.settings.DebugComponentApi

class DebugFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    lateinit var debugPreferences: Set<@JvmSuppressWildcards DebugPreference>

    private lateinit var debugComponent: DebugComponentApi

    /**
     * Builds the debug component once and injects this fragment's dependencies.
     */
    private fun injectDependencies() {
        // The component is kept in a field, so later calls reuse it and only run the injection
        // again.
        if (!::debugComponent.isInitialized) {
            val component = DaggerDebugComponentApi.builder()
                .setFragment(this)
                .setDependencies(requireActivity().application.unwrapValue() as AppComponent)
                .build()
            debugComponent = component
        }

        debugComponent.injectDebugFragment(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(PreferenceIds.debug_preferences)
        injectDependencies()

        debugPreferences.forEach { it.bind() }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so changes are forwarded only between
        // resume and pause.
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        val sharedPrefs = preferenceScreen.sharedPreferences
        sharedPrefs?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key or a null preferences object is ignored. With duplicate keys, only the first
        // matching entry gets the change. An entry that is not a SharedPreferencesListener is
        // skipped without notice.
        if (key != null && sharedPreferences != null) {
            val changedPreference = debugPreferences.firstOrNull {
                it.key == key
            }

            (changedPreference as? SharedPreferencesListener)?.onSharedPreferenceChanged(sharedPreferences, key)
        }
    }
}
