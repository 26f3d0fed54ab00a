package start

import android.preference.ListPreference
import android.preference.PreferenceFragment
import android.widget.ListView
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * A debuggable build's settings end in a Debug row: its debug screen's feature flags list overrides a flag, and the
 * settings follow it (notification_preferences set off hides the signed-in user's Notifications row).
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

    private fun rows(screen: android.app.Activity, name: String): Int {
        val text = screen.getString(screen.resources.getIdentifier(name, "string", screen.packageName))
        return nodes(screen.window.decorView).count { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    }

    companion object {
        /** This test's install is a debuggable build (StartProgram.ProvidersFirst reads start.debuggable). */
        @BeforeClass
        @JvmStatic
        fun debuggable() {
            System.setProperty("start.debuggable", "true")
        }

        @AfterClass
        @JvmStatic
        fun release() {
            System.clearProperty("start.debuggable")
        }
    }
}
