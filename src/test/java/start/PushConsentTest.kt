package start

import android.Manifest
import app.preferences.AppPreferences
import app.res3.StringResources
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle

/**
 * An order placed opens its confirmation (the order screens' CONFIRMATION type), which asks an AT user whose order
 * updates are off for push consent (PushConsentTrigger); "Enable" keeps the consent and asks for the notification
 * permission.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class PushConsentTest {

    @Test
    fun orderPlacedAsksForPushConsent() {
        val checkout = CheckoutTest()
        checkout.orderAndPay("Cash")
        val orders = open(StartProgram.nextStartedActivity(10_000)!!)
        settle(30)
        val title = checkout.tagged("action_bottom_sheet_title").config.getOrNull(SemanticsProperties.Text)?.joinToString()
        assertEquals(orders.getString(StringResources.orders_bottom_sheet_notification_consent_title), title)
        checkout.tap(checkout.tagged("action_bottom_sheet_primary_button"))
        assertTrue(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).isNotificationConsentGiven)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(orders).lastRequestedPermission.requestedPermissions.toList())
    }
}
