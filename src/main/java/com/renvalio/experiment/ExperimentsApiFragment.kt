/*
 * Builds a settings screen that lists each experiment from the experiment manager as an editable
 * text preference. Each entry's summary shows a partition, slot, version and any associated
 * ticket; editing the value sends it to the manager as the new partition and refreshes the
 * summary. Dependencies are injected after the preference XML is loaded and before the entries are
 * added.
 */
package com.renvalio.experiment

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.experiment.Experiment
import app.experiment.ExperimentManager
import experimentresources.R
import app.di3.AppComponent
import injection.ComponentProvider
import javax.inject.Inject

class ExperimentsApiFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var experimentApiManager: ExperimentManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.debug_experiments_preferences)
        // Injection has to happen before addExperimentPreferences, which reads the lateinit
        // manager.
        injectDependencies()
        addExperimentPreferences()
    }

    private fun addExperimentPreferences() {
        // The category must exist in the loaded XML; a missing key makes the non-null assertion
        // throw.
        val category: PreferenceCategory =
                findPreference<PreferenceCategory>(getString(R.string.experiments_pref_category_key))!!

        // Only the map values are used, and entries are added in the map's iteration order.
        experimentApiManager.getExperiments().forEach { (_, value) ->
            category.addPreference(createPreference(value))
        }
    }

    private fun createPreference(experiment: Experiment<*>) = EditTextPreference(requireContext()).apply {
        key = experiment.name
        title = experiment.name
        dialogTitle = experiment.name
        summary = describeExperiment(experiment, experiment.partition)
        // The partition is only a default; a value already stored under the same key takes
        // precedence.
        setDefaultValue(experiment.partition)
        setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            onPreferenceChange(experiment, preference, newValue)
        }
    }

    private fun onPreferenceChange(experiment: Experiment<*>, preference: Preference, value: Any?): Boolean {
        experimentApiManager.setExperimentPartition(experiment.name, value)
        preference.summary = describeExperiment(experiment, value)
        // Returning true lets the preference keep the new value.
        return true
    }

    private fun describeExperiment(experiment: Experiment<*>, partition: Any?): String {
        val slot = experiment.slot
        val version = experiment.version
        // Empty when there is no associated ticket; otherwise a ticket x yields ", Ticket: {x}",
        // with the braces kept literally.
        val ticketDeclaration = experiment.associatedTicket?.let { ", Ticket: {$it}" }.orEmpty()

        return "default variant: $partition, Slot: $slot, Version: $version$ticketDeclaration"
    }

    private fun injectDependencies() {
        ExperimentsComponent.builder()
                .setAppComponent(ComponentProvider.from(requireActivity().application) as AppComponent)
                .build()
                .inject(this)
    }
}
