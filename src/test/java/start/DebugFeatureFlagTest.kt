package start

import android.preference.ListPreference
import android.preference.PreferenceFragment
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.fragment.app.FragmentActivity
import app.di3.AppBootstrap
import app.di3.AppComponent
import app.di3.unwrapValue
import com.privomex.ui.view.JetEditText
import com.renvalio.dalvetro.restart.RestartActivity
import debug.DebugDestination
import migration.LegacyTakeAwayUserInfoProvider
import migration.SocialType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.view

/**
 * A debuggable build's settings end in a Debug row: its debug screen's feature flags list overrides a flag, and the
 * settings follow it (notification_preferences set off hides the signed-in user's Notifications row); its migration data
 * dialog writes the legacy app's user-info file and restarts the app, whose start's session migration then signs that user in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp", shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class DebugFeatureFlagTest {

    @Test
    fun flagSetOffOnTheDebugScreenHidesItsSettingsRow() {
        StartProgram.signIn()
        val settings = StartProgram.openSettings()
        assertEquals(1, rows(settings, "settings_notifications"))
        StartProgram.tapRow(settings, "main_settings_option_debug")
        val debug = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!) as FragmentActivity
        settle()
        val debugList = debug.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        debugList.findPreference<Preference>("pref_debug_feature_flags_key".let { debug.getString(debug.resources.getIdentifier(it, "string", debug.packageName)) })!!.performClick()
        val flags = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        flags.view<Spinner>("spinner_feature_flag_filter").setSelection(1) // the flags every country ships with
        settle()
        @Suppress("DEPRECATION")
        val list = (flags.fragmentManager.findFragmentById(flags.resources.getIdentifier("fragment_layout", "id", flags.packageName)) as PreferenceFragment)
            .view!!.findViewById<ListView>(android.R.id.list)
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? ListPreference)?.key == "notification_preferences" }
        list.performItemClick(null, position, 0)
        settle() // its dialog opens
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 2, 0) // Off
        settle()
        assertEquals(0, rows(StartProgram.openSettings(), "settings_notifications"))
    }

    @Test
    fun migrationDataSavedOnTheDebugScreenSignsTheLegacyUserInAfterTheRestart() {
        val application = RuntimeEnvironment.getApplication()
        val debug = StartProgram.open(DebugDestination().createIntent(application)) as FragmentActivity
        settle()
        val debugList = debug.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        debugList.findPreference<Preference>(debug.getString(debug.resources.getIdentifier("pref_debug_populate_takeaway_prefs_file", "string", debug.packageName)))!!.performClick()
        settle()
        val dialog = debug.supportFragmentManager.findFragmentByTag("MigrationDataFragment")!!.requireView()
        fun <T : View> field(name: String): T = dialog.findViewById(debug.resources.getIdentifier(name, "id", debug.packageName))
        field<JetEditText>("debug_input_token").setText("legacy-token")
        field<JetEditText>("debug_input_email").setText("anna@example.com")
        field<JetEditText>("debug_input_id").setText("4711")
        field<Spinner>("social_type_spinner").setSelection(2) // Google
        settle()
        field<View>("button_save").performClick()
        val legacyUser = LegacyTakeAwayUserInfoProvider(application)
        assertEquals(listOf("legacy-token", "anna@example.com", "4711"), listOf(legacyUser.getToken(), legacyUser.getEmail(), legacyUser.getUserId()))
        assertEquals(SocialType.GOOGLE.value, legacyUser.getSocialTypeCode())
        assertEquals(RestartActivity::class.java.name, StartProgram.nextStartedActivity(5_000)!!.component!!.className)
        // The restarted process runs the start's steps again (Robolectric keeps this process, so its component and stores stay):
        // the legacy session migration exchanges the legacy session at the stand-in (users.json: anna's "legacy" id and token).
        val component = application.unwrapValue<AppComponent>()
        AppBootstrap().also { component.registerBootstrap(it) }.bootstrapper.initializeAll()
        val auth = component.authStateProvider()
        settleUntil(50) { auth.isLoggedIn() }
        assertTrue(auth.isLoggedIn())
    }

    private fun rows(screen: android.app.Activity, name: String): Int {
        val text = screen.getString(screen.resources.getIdentifier(name, "string", screen.packageName))
        return nodes(screen.window.decorView).count { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    }

    companion object {
        /** This test's install is a debuggable build (its debug screen, StartProgram.ProvidersFirst). */
        @JvmField @ClassRule val debuggable = StartProgram.Debuggable()
    }
}
