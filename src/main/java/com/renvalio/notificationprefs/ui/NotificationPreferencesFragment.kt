/*
 * Shows a switch-based preference screen and sends each toggle to a view model shared with the
 * host activity. Switch changes are written to a named private SharedPreferences file. The change
 * listener, registered only while the fragment is resumed, reads the boolean and calls
 * updatePreference. When the view model reports a failed update through errorEvents, the switch is
 * flipped back with the listener detached and an error dialog is shown. The dialog's buttons come
 * back as fragment results: the positive one retries the last attempted value, and the negative
 * one finishes the activity.
 */
package com.renvalio.notificationprefs.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.savedstate.SavedStateRegistryOwner
import com.privomex.ui.view.JetDialog
import config.CountryCode
import com.renvalio.di.managedComponent
import app.livedata.SingleLiveEvent as Event
import app.feature.DataConsentFeature
import javax.inject.Inject
import cookies.ui.NotificationPreferenceViewModel
import cookies.ui.NotificationPreferenceViewModelFactory
import resources.R
import app.navigation.DestinationRouter
import app.viewmodel.SavedStateViewModelFactory

class NotificationPreferencesFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    private val component by managedComponent(FragmentComponentFactory)

    /**
     * Scoped to the host activity rather than this fragment; the lambda reads the injected
     * viewModelFactory only when the view model is first created, which happens after onAttach has
     * injected it.
     */
    private val viewModel: NotificationPreferenceViewModel by activityViewModels {
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner) { viewModelFactory }
    }

    @Inject
    lateinit var browserSelection: CountryCode

    @Inject
    lateinit var navigator: DataConsentFeature

    @Inject
    lateinit var dependencies: DestinationRouter

    @Inject
    internal lateinit var viewModelFactory: NotificationPreferenceViewModelFactory

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Both settings must come before setPreferencesFromResource so the inflated switches read
        // and write this private file instead of the default one.
        preferenceManager.sharedPreferencesName = "notification_preferences_screen"
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE

        setPreferencesFromResource(R.xml.global_notification_preferences, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, means the fields and the view model factory are ready
        // by the time preferences and views are built.
        component.injectNotificationPreferencesFragment(this)
    }

    /**
     * The listener is attached only between onResume and onPause, so writes made while paused are
     * not sent to the view model.
     */
    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != null && sharedPreferences != null) {
            // Turning a switch on sends (key, true). The default false applies only when no value
            // is stored, and getBoolean throws if the key holds a non-boolean value.
            val enabled = sharedPreferences.getBoolean(key, false)
            viewModel.updatePreference(key to enabled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListeners()
        // Each event holds the preference key and the value whose update failed, for example (key,
        // true) when switching a preference on did not save.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event: Event<Pair<String, Boolean>> ->
            event.getContentIfNotHandled()?.let {

                preferenceScreen.apply {
                    // Revert the toggle without notifying this listener again
                    sharedPreferences?.let { _prefs: SharedPreferences ->
                        _prefs.unregisterOnSharedPreferenceChangeListener(this@NotificationPreferencesFragment)
                        // The !! throws if the event's key has no SwitchPreference on this screen.
                        val toggleToReset = findPreference<SwitchPreference>(it.first)!!
                        // Sets the opposite of the failed value, so a failed switch-on is shown as
                        // off again.
                        toggleToReset.isChecked = !it.second
                        _prefs.registerOnSharedPreferenceChangeListener(this@NotificationPreferencesFragment)
                    }
                }
                showUpdateErrorDialog()
            }
        }
    }

    private fun registerResultListeners() {
        // Registers one listener per enum constant, keyed by the constant's name.
        ResultKey.values().forEach { key ->
            when (key) {
                ResultKey.UPDATE_ERROR_PRIMARY_BUTTON_NOTPREF -> setFragmentResultListener(key.name) { _, _ ->
                    viewModel.errorEvents.value?.let {
                        // Retries with the last failed key and value; peekContent reads it even
                        // after the event was handled. The switch is set back to the attempted
                        // value with the listener detached so only one update is sent.
                        val (prefKey, attempted) = it.peekContent()
                        val prefs = preferenceManager.sharedPreferences
                        prefs?.unregisterOnSharedPreferenceChangeListener(this@NotificationPreferencesFragment)
                        findPreference<SwitchPreference>(prefKey)?.isChecked = attempted
                        // The listener is re-attached only while resumed, keeping it inside the
                        // onResume/onPause window; if the fragment is paused, onResume adds it
                        // back.
                        if (isResumed) prefs?.registerOnSharedPreferenceChangeListener(this@NotificationPreferencesFragment)
                        viewModel.updatePreference(prefKey to attempted)
                    }
                }
                // The negative button leaves the preferences screen by finishing the host
                // activity.
                ResultKey.UPDATE_ERROR_SECONDARY_BUTTON_NOTPREF -> setFragmentResultListener(key.name) { _, _ ->
                    requireActivity().finish()
                }
            }
        }
    }


    private fun showUpdateErrorDialog() {
        // The result key strings must equal the ResultKey constant names, or the listeners
        // registered in registerResultListeners never fire.
        JetDialog.createArguments(
            title = getString(R.string.dialog_title_connection_error),
            message = getString(R.string.dialog_message_connection_error),
            positiveButton = getString(R.string.dialog_positive_button_no_network),
            resultKeyPositive = "UPDATE_ERROR_PRIMARY_BUTTON_NOTPREF",
            negativeButton = getString(R.string.dialog_negative_button_no_network),
            resultKeyNegative = "UPDATE_ERROR_SECONDARY_BUTTON_NOTPREF"
        ).let { bundle ->
            JetDialog.newInstance(bundle)
                .show(parentFragmentManager, "DIALOG_TAG_UPDATE_ERROR")
        }
    }

    /**
     * The constant names double as fragment result keys, so renaming one also means changing the
     * matching string in showUpdateErrorDialog.
     */
    enum class ResultKey {
        UPDATE_ERROR_PRIMARY_BUTTON_NOTPREF,
        UPDATE_ERROR_SECONDARY_BUTTON_NOTPREF,
    }
}
