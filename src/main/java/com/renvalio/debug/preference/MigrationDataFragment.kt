/*
 * Debug dialog for viewing and overwriting the user info held by a LegacyUserInfoProvider. When
 * the view is created, the buttons and the social type spinner are wired up first, then every
 * field is filled from the provider. Save reads the fields back, writes them to the provider and
 * restarts through RestartDispatcher. Clear erases the stored migration status, and cancel only
 * finishes the host activity. Spinner positions 0, 1 and 2 stand for EMAIL, FACEBOOK and GOOGLE in
 * both directions, so the string array's order must match.
 */
package com.renvalio.debug.preference

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.privomex.ui.view.JetDialogFragment
import com.privomex.ui.view.JetEditText
import app.debug.DebugArrayIds
import app.debug.LayoutIds
import app.debug.StringIds
import app.debug.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import migration.LegacyUserInfoProvider
import migration.MigrationStatusDataStore
import migration.SocialType
import app.restart.RestartDispatcher

internal class MigrationDataFragment(
    private val defaultMigrationDataProvider: LegacyUserInfoProvider,
    private val tokenMigrationStatusDataStore: MigrationStatusDataStore,
    private val restartDispatcher: RestartDispatcher
) : JetDialogFragment() {

    /**
     * Assigned only by the spinner's selection listener and read by onSaveClick.
     */
    lateinit var selectedSocialType: SocialType

    @LayoutRes
    override val layoutId: Int = LayoutIds.debug_migration_data_generation

    private fun populateFields(view: View) {
        view.findViewById<JetEditText>(ViewIds.debug_input_token).setText(defaultMigrationDataProvider.token)
        view.findViewById<JetEditText>(ViewIds.debug_input_first_name).setText(defaultMigrationDataProvider.firstName)
        view.findViewById<JetEditText>(ViewIds.debug_input_last_name).setText(defaultMigrationDataProvider.lastName)
        view.findViewById<JetEditText>(ViewIds.debug_input_id).setText(defaultMigrationDataProvider.id)
        view.findViewById<JetEditText>(ViewIds.debug_input_social_token).setText(defaultMigrationDataProvider.socialToken)
        view.findViewById<JetEditText>(ViewIds.debug_input_email).setText(defaultMigrationDataProvider.email)
        view.findViewById<SwitchCompat>(ViewIds.is_customer_returning).isChecked = defaultMigrationDataProvider.isCustomerReturning

        // The provider's raw socialType is compared with each SocialType's value. A value matching
        // none of them leaves the spinner on its current position. These positions must line up
        // with the string array and with the listener in initViews.
        when (defaultMigrationDataProvider.socialType) {
            SocialType.EMAIL.value -> view.findViewById<Spinner>(ViewIds.social_type_spinner).setSelection(0)
            SocialType.FACEBOOK.value -> view.findViewById<Spinner>(ViewIds.social_type_spinner).setSelection(1)
            SocialType.GOOGLE.value -> view.findViewById<Spinner>(ViewIds.social_type_spinner).setSelection(2)
        }
    }

    private fun initViews(view: View) {
        view.findViewById<Button>(ViewIds.button_clear_flag).setOnClickListener {
            onClearFlagClick(it)
        }
        view.findViewById<Button>(ViewIds.button_cancel).setOnClickListener {
            onCancelClick(it)
        }
        view.findViewById<Button>(ViewIds.button_save).setOnClickListener {
            onSaveClick(view, it)
        }

        val spinner = view.findViewById<Spinner>(ViewIds.social_type_spinner)
        // Spinner entries come from a string array resource. Their order defines the positions
        // that onItemSelected and populateFields translate.
        ArrayAdapter.createFromResource(view.context, DebugArrayIds.debug_strings_social_types_array, android.R.layout.simple_spinner_item).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any position other than 0 or 1 becomes GOOGLE; for example, position 2 gives
                // GOOGLE.
                selectedSocialType = when (position) {
                    0 -> SocialType.EMAIL
                    1 -> SocialType.FACEBOOK
                    else -> SocialType.GOOGLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* No op */ }
        }
    }

    private fun onClearFlagClick(view: View) {
        // Clearing runs on the IO dispatcher in a scope not tied to this dialog. The toast and
        // finish() below do not wait for it to complete.
        CoroutineScope(Dispatchers.IO).launch { tokenMigrationStatusDataStore.clearStatus() }
        Toast.makeText(context, getString(StringIds.debug_strings_cleared_migration_flag), Toast.LENGTH_SHORT)
            .show()
        // This closes the host activity, not only the dialog.
        this.activity?.finish()
    }

    private fun onCancelClick(view: View) {
        this.activity?.finish()
    }

    private fun onSaveClick(view: View, clickedView: View) {
        // Nothing is read or saved when the fragment is no longer attached to an activity.
        activity?.let { safeActivity ->
            val token = view.findViewById<JetEditText>(ViewIds.debug_input_token).text.toString()
            val firstName = view.findViewById<JetEditText>(ViewIds.debug_input_first_name).text.toString()
            val lastName = view.findViewById<JetEditText>(ViewIds.debug_input_last_name).text.toString()
            // Taken from the spinner's last selection as the SocialType's value, not from a text
            // field.
            val socialType = selectedSocialType.value
            val socialToken = view.findViewById<JetEditText>(ViewIds.debug_input_social_token).text.toString()
            val id = view.findViewById<JetEditText>(ViewIds.debug_input_id).text.toString()
            val email = view.findViewById<JetEditText>(ViewIds.debug_input_email).text.toString()
            val isCustomerReturning = view.findViewById<SwitchCompat>(ViewIds.is_customer_returning).isChecked

            // The argument order differs from the reading order above. The order is token, email,
            // socialType, id, first name, last name, social token, then the returning-customer
            // flag.
            defaultMigrationDataProvider.updateUserInfo(
                token,
                email,
                socialType,
                id,
                firstName,
                lastName,
                socialToken,
                isCustomerReturning
            )
            Toast.makeText(context, getString(StringIds.debug_strings_file_updated), Toast.LENGTH_SHORT).show()

            // The host is cast to AppCompatActivity for the restart, so a host of any other type
            // would throw a ClassCastException here.
            restartDispatcher.restart(safeActivity as AppCompatActivity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are initialised before the fields are filled, so the spinner already has its
        // adapter and listener when populateFields calls setSelection.
        initViews(view)
        populateFields(view)
    }
}
