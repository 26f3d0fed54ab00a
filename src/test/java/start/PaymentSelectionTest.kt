package start

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.windowNodes

/**
 * With the payment options' modal presentation off (flag checkout_payment_options_modal_presentation_enabled, set off as
 * the debug screen's feature flags list does), the checkout's payment row opens the payment selection screen
 * (route checkout-payment-select, PaymentProvidersActivity) with the stand-in's payment options; the method picked there
 * comes back to the checkout, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class PaymentSelectionTest {

    @Test
    fun paymentRowOpensThePaymentSelectionScreenWhoseMethodTheCheckoutShows() {
        val application = RuntimeEnvironment.getApplication()
        val flagsFile = application.getString(application.resources.getIdentifier("debug_feature_flags_file_name", "string", application.packageName))
        application.getSharedPreferences(flagsFile, Context.MODE_PRIVATE).edit().putString("checkout_payment_options_modal_presentation_enabled", "FALSE").commit()
        val checkout = CheckoutTest()
        val screen = checkout.openCheckout()
        println("== checkout shows: ${texts(screen)}")
        checkout.tap(checkout.tagged("payment_selection_row_tag"))
        checkout.forResult(screen) { select ->
            println("== payment selection shows: ${texts(select)}")
            assertEquals(PaymentProvidersActivity::class.java, select.javaClass)
            checkout.tap(windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cash" })
            checkout.tap(checkout.tagged("button_confirm_payment_select_tag"))
        }
        println("== checkout shows: ${texts(screen)}")
        assertTrue(texts(screen).toString(), "Cash" in texts(screen))
    }

    companion object {
        /** This test's install is a debuggable build, whose debug screen sets flags (StartProgram.ProvidersFirst). */
        @JvmField @ClassRule val debuggable = StartProgram.Debuggable()
    }
}
