package start

import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * Notification preferences of a signed-in user, from the settings' Notifications row (route notification-preferences; AT
 * shows the one e-mail switch): the switch shows what the stand-in keeps for the user, and a switch toggled is kept there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class NotificationPreferencesTest {

    @Test
    fun storedPreferenceShownAndTheToggledOneStored() {
        StartProgram.signIn()
        fun openPreferences(): SwitchCompat {
            StartProgram.tapRow(StartProgram.openSettings(), "settings_notifications")
            val screen = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
            settle()
            return screen.view("notificationSwitch")
        }
        val email = openPreferences()
        assertEquals(listOf(false, true), listOf(email.isChecked, email.isEnabled))
        email.performClick()
        settle()
        val reopened = openPreferences()
        assertEquals(listOf(true, true), listOf(reopened.isChecked, reopened.isEnabled))
        reopened.performClick()
        settle()
        assertEquals(false, openPreferences().isChecked)
    }
}
