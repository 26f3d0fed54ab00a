/*
 * Shows the debug feature-flag preferences kept in a private shared-preferences file, then appends
 * generated preferences for the filter the host chose. onCreate seeds defaults from the XML,
 * points the preference manager at that file and inflates the XML. onActivityCreated then injects
 * FeatureFlagPreferences through FlagComponent and adds the preferences it creates to the flags
 * category. The filter reaches the fragment through the arguments bundle filled by newInstance.
 */
package com.renvalio.configuration.flags.feature

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import flags.R.string as StringResources
import app.di3.AppComponent
import app.di3.unwrapValue
import featureflags.FeatureFlagPreferences
import flaginjection.FlagComponent
import flags.R.string as FlagStringResources
import flags.R.xml as FlagXmlResources
import javax.inject.Inject

class FlagPreferencesFragment : PreferenceFragment() {
    @Inject
    lateinit var flagPreferenceFactory: FeatureFlagPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With readAgain false, the XML defaults are written only if they have not been applied
        // before, so earlier edits survive.
        PreferenceManager.setDefaultValues(activity, getString(StringResources.debug_feature_flags_file_name),
                Context.MODE_PRIVATE, FlagXmlResources.debug_feature_flag_preferences, false);
        // This must come before addPreferencesFromResource so the inflated preferences read and
        // write the named file rather than the default one.
        preferenceManager.sharedPreferencesName = getString(StringResources.debug_feature_flags_file_name)
        addPreferencesFromResource(FlagXmlResources.debug_feature_flag_preferences);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to happen before addFlagPreferences, which reads the lateinit
        // flagPreferenceFactory.
        injectDependencies()

        // The cast throws if the key is missing or names something other than a
        // PreferenceCategory.
        val preferenceScreen = findPreference(getString(FlagStringResources.flags_category_key)) as PreferenceCategory
        addFlagPreferences(preferenceScreen)
    }

    private fun addFlagPreferences(category: PreferenceCategory) {
        // Only newInstance sets arguments, so a fragment built any other way has no bundle to read
        // here.
        val argument =
                arguments.getSerializable("fragment_argument") as FeatureFlagPreferences.PreferenceFilter

        val flagPreferences = flagPreferenceFactory.createPreferences(activity, argument)
        for (preference in flagPreferences) {
            category.addPreference(preference)
        }
    }

    private fun injectDependencies() {
        val flagComponent = FlagComponent.builder()
            .appComponent(activity.application.unwrapValue<AppComponent>())
            .build()
        flagComponent.inject(this)
    }

    companion object {
        /**
         * Stores the filter under the same key that addFlagPreferences reads back.
         */
        fun newInstance(filter: FeatureFlagPreferences.PreferenceFilter): FlagPreferencesFragment {
            val fragment = FlagPreferencesFragment()
            val bundle = Bundle()
            bundle.putSerializable("fragment_argument", filter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
