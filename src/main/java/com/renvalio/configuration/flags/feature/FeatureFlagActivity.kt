/*
 * Shows a two-item dropdown, holding the country code passed in the launching intent and a default
 * label, and swaps in a preferences fragment whenever the choice changes. onCreate inflates the
 * view binding, fills the adapter and installs a listener. Each selection calls applyFilter, which
 * turns the position into a PreferenceFilter and replaces the fragment_layout container's content
 * with a FlagPreferencesFragment built for that filter.
 */
package com.renvalio.configuration.flags.feature

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.featureflags.ui.FeatureFlagBinding
import featureflags.FeatureFlagPreferences
import flags.R.string as FlagStringResources
import flags.R.id as IdResources

class FeatureFlagActivity : AppCompatActivity() {
    private lateinit var binding: FeatureFlagBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeatureFlagBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Offer the country code and the default label as dropdown options
        val countryCode = intent.getSerializableExtra("countryCode")
        // The order of this array fixes the positions that applyFilter maps, and a missing extra
        // shows up as the text "null" through Kotlin's null-safe toString.
        val options = arrayOf(countryCode.toString(), getString(FlagStringResources.spinner_label_default))

        val dropdownAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, options)
        binding.filterSpinner.adapter = dropdownAdapter
        binding.filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner also reports its initial selection after layout, so position 0 loads the
                // first fragment without any user input.
                applyFilter(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to tidy up
            }
        }
    }

    private fun applyFilter(position: Int) {
        val filter: FeatureFlagPreferences.PreferenceFilter = when (position) {
            0 -> FeatureFlagPreferences.PreferenceFilter.PER_COUNTRY
            1 -> FeatureFlagPreferences.PreferenceFilter.DEFAULT
            else -> throw IllegalArgumentException("Too many dropdown options")
        }

        // The platform fragmentManager is needed because the fragment extends
        // android.preference.PreferenceFragment; replace without a back stack keeps one fragment
        // in the container.
        fragmentManager.beginTransaction()
            .replace(IdResources.fragment_layout, FlagPreferencesFragment.newInstance(filter))
            .commit()
    }

    companion object
}
