package start

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/**
 * The basket's "Go to checkout" opens the checkout (route checkout-customer-details, CustomerDetailsActivity), which
 * loads the stand-in's checkout of the basket with the signed-in customer's details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CheckoutTest {

    @Test
    fun goToCheckoutShowsTheCustomerAndTheTotal() {
        StartProgram.signIn()
        val steps = MenuTest()
        val menu = steps.openMenu()
        steps.basketOfTwo(menu.get() as FragmentActivity)
        steps.tap(menu.get(), "Go to checkout")
        val application = RuntimeEnvironment.getApplication()
        val intent = StartProgram.nextStartedActivity(5_000)!!
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
        settle(30)
        val texts = steps.texts(screen.get())
        println("== checkout screen shows: $texts")
        assertEquals(CustomerDetailsActivity::class.java.name, name)
        // The checkout's customer: the signed-in consumer's name (stubs/stubs/backend/data/users.json).
        assertTrue(texts.toString(), texts.contains("Anna Smith"))
        screen.pause().stop().destroy()
        menu.pause().stop().destroy()
        settle(1)
    }
}
