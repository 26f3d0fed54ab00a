package start

import android.content.Intent
import android.net.Uri
import account.destination.LoginDestination
import app.di3.unwrapValue
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import com.renvalio.navigation.redirect.NavigationRedirectActivity
import com.renvalio.orders.ui.main.OrdersActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.signIn

/** A web link of the app's country, sent to the app, opens its screen through the deep-link dispatcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class DeepLinkTest {

    @Test
    fun orderHistoryLinkOpensTheOrders() {
        val application = RuntimeEnvironment.getApplication()
        // The order history link asks for a signed-in user.
        signIn()
        shadowOf(application).clearNextStartedActivities()
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.food-at.example/order-history")))
        val next = nextStartedActivity(10_000)!!
        assertEquals(OrdersActivity::class.java.name, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }

    @Test
    fun signedOutOrderHistoryLinkAsksForLoginFirst() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).clearNextStartedActivities()
        val dispatcher = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.food-at.example/order-history")))
        // Signed out, the link's command waits for a session: the dispatcher opens the login screen first.
        val loginIntent = nextStartedActivity(10_000)!!
        val loginScreen = application.packageManager.resolveActivity(LoginDestination().createIntent(application), 0)!!.activityInfo.name
        assertEquals(loginScreen, application.packageManager.resolveActivity(loginIntent, 0)!!.activityInfo.name)
        val login = StartProgram.open(loginIntent)
        StartProgram.settleUntil(50) { login.window.decorView.findViewById<android.view.View?>(login.resources.getIdentifier("button_login", "id", login.packageName)) != null }
        StartProgram.logIn(login, "anna@example.com", "pa55word")
        StartProgram.settleUntil(50) { login.isFinishing }
        // Signed in there, the link goes on to its screen.
        shadowOf(dispatcher).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        val next = nextStartedActivity(10_000)!!
        assertEquals(OrdersActivity::class.java.name, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }

    @Test
    fun orderLinkOpensTheOrdersDetails() {
        val application = RuntimeEnvironment.getApplication()
        // The order is fetched with the signed-in user's token; a failed fetch opens the order history instead.
        signIn()
        shadowOf(application).clearNextStartedActivities()
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.food-at.example/order/90001")))
        assertEquals("90001", nextStartedActivity(10_000)!!.getStringExtra("orderId"))
    }

    @Test
    fun homeLinkOpensTheLastSearchedResults() {
        val application = RuntimeEnvironment.getApplication()
        val recentSearches = application.unwrapValue<app.di3.AppComponent>().recentSearchManager()
        runBlocking { recentSearches.saveRecentSearch(RecentSearch(postcode = "1070", addressType = AddressType.POSTCODE)) }
        shadowOf(application).clearNextStartedActivities()
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.food-at.example/")))
        // Home goes through the redirect screen, which looks up the last search and opens its results.
        val redirect = nextStartedActivity(10_000)!!
        assertEquals(NavigationRedirectActivity::class.java.name, application.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        StartProgram.open(redirect)
        val serp = nextStartedActivity(20_000)?.data
        assertEquals("serp", serp?.authority)
        assertEquals("1070", serp?.getQueryParameter("postcode"))
    }
}
