/*
 * Shows feature-flag preferences from FlagPreferencesFactory inside one PreferenceCategory, stored
 * in the debug flags SharedPreferences file. newInstance puts a Filter into the arguments. The
 * category is found through the flags_category_key string. Lifecycle order matters:
 * onCreatePreferences points storage at the debug file and inflates the XML, then onViewCreated
 * fills the category. filterPreferences later clears the category and rebuilds it from the
 * factory, keeping only flags whose titles match the search text.
 */
package com.renvalio.configuration.flags.feature

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceCategory
import debugconfig.R as CR
import flags.R
import javax.inject.Inject

class FeatureFlagFragment : Hilt_FeatureFlagFragment() {

    @Inject
    lateinit var flagPreferenceFactory: FlagPreferencesFactory

    /**
     * Matches if the text appears, ignoring case, in the raw name, the name without underscores,
     * or the name with spaces: for NEW_CHECKOUT, both "newcheck" and "new check" match.
     */
    private fun matchesSearchText(flagName: String, searchText: String): Boolean {
        val flagNameNoUnderscore = flagName.replace("_", "")
        val flagNameWithSpace = flagName.replace("_", " ")
        val contains = flagName.contains(searchText, ignoreCase = true)
                || flagNameNoUnderscore.contains(searchText, ignoreCase = true)
                || flagNameWithSpace.contains(searchText, ignoreCase = true)
        return contains
    }

    /**
     * Calling this with an empty search text shows every flag, since every string contains "".
     */
    fun filterPreferences(searchText: String) {
        val flagsCategory = findPreference<PreferenceCategory>(getString(R.string.flags_category_key))!!
        // The category is emptied, and fresh preferences are created from the factory on each call
        // instead of reusing the old ones.
        flagsCategory.removeAll()
        // requireArguments throws unless arguments were set, for example through newInstance.
        val filter = requireArguments().getSerializable(ARG_FILTER) as FlagPreferencesFactory.Filter
        flagPreferenceFactory.invoke(requireActivity(), filter, false)
            .filter {
                matchesSearchText(flagName = "${it.getTitle()}", searchText = searchText)
            }.forEach {
                flagsCategory.addPreference(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findPreference<PreferenceCategory>(getString(R.string.flags_category_key))!!.populateCategory()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // sharedPreferencesName must be set before the resource is added, so the preferences read
        // and write the debug flags file rather than the default one.
        preferenceManager.sharedPreferencesName =
            getString(CR.string.debug_feature_flags_file_name)
        addPreferencesFromResource(R.xml.debug_feature_flag_preferences)
    }

    private fun PreferenceCategory.populateCategory() {
        val filter = requireArguments().getSerializable(ARG_FILTER) as FlagPreferencesFactory.Filter

        flagPreferenceFactory.invoke(requireActivity(), filter).forEach {
            addPreference(it)
        }
    }

    companion object {

        private const val ARG_FILTER = "fragment_argument"

        fun newInstance(filter: FlagPreferencesFactory.Filter): FeatureFlagFragment {
            return FeatureFlagFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILTER, filter)
                }
            }
        }
    }
}
