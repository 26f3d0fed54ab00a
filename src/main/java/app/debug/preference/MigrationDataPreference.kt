/*
 * Opens a MigrationDataFragment dialog on click, handing it the legacy user info provider, the
 * migration status store and the restart dispatcher.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import migration.LegacyUserInfoProvider
import migration.MigrationStatusDataStore
import app.restart.RestartDispatcher
import com.renvalio.debug.preference.MigrationDataFragment

class MigrationDataPreference @Inject constructor(
    private val preferenceFragmentCompat: PreferenceFragmentCompat
) :
    DebugPreference(preferenceFragmentCompat, StringIds.pref_debug_populate_takeaway_prefs_file) {

    /**
     * These three lateinit properties are not constructor-injected. Each must be assigned before
     * the first click, or showMigrationDialog throws UninitializedPropertyAccessException.
     */
    lateinit var defaultMigrationDataProvider: LegacyUserInfoProvider
    lateinit var tokenMigrationStatusDataStore: MigrationStatusDataStore
    lateinit var restartDispatcher: RestartDispatcher

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            showMigrationDialog()
        }
    }

    private fun showMigrationDialog() {
        // A new fragment is created on each click and shown in the parent fragment manager under a
        // fixed tag.
        MigrationDataFragment(
            defaultMigrationDataProvider,
            tokenMigrationStatusDataStore,
            restartDispatcher
        ).show(preferenceFragmentCompat.parentFragmentManager, "MigrationDataFragment")
    }
}
