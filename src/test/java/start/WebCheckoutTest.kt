package start

import altevio.ZenvoVoDestination
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.di3.AppComponent
import app.di3.unwrapValue
import app.res3.StringResources
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * The web checkout (ZenvoVoDestination, which the customer details' cash/card order routes; intl-zenvovo,
 * ResponsiveZenvoVoActivity, outside the UK flow) loads the stand-in's order page of the basket, filled in with the
 * signed-in customer; the order placed there opens the order's details. Robolectric's web view loads nothing: the test
 * fetches the pages with the web view's cookies and hands the page's redirect to the web view's client, as the web view does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class WebCheckoutTest {

    @Test
    fun orderPlacedOnTheWebCheckoutOpensItsDetails() {
        StartProgram.signIn()
        val steps = MenuTest()
        val menu = steps.openMenu()
        steps.basketOfTwo(menu.get() as FragmentActivity, "Gebackene Champignons")
        tapText(menu.get(), "Go to checkout")
        val data = StartProgram.nextStartedActivity(5_000)!!.getParcelableExtra<CheckoutDispatcherData>("EXTRA_DISPATCHER_PARAMS")!!
        val app = RuntimeEnvironment.getApplication().unwrapValue<AppComponent>()
        app.destinationRouter().route(menu.get(), ZenvoVoDestination(orderId = null, dispatcherData = data))
        val web = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        assertTrue(web is ResponsiveZenvoVoActivity)
        val page = StartProgram.loadedUrl(web)!!
        assertEquals("${StartProgram.backend!!.url}/order/user-details?menu=${data.menuId}&basket=${data.basketId}&collection=false", page)

        fun request(url: String, form: String? = null) = (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            CookieManager.getInstance().getCookie(url)?.let { setRequestProperty("Cookie", it) }
            form?.let { doOutput = true; outputStream.use { o -> o.write(it.toByteArray()) } }
        }
        val html = request(page).inputStream.bufferedReader().readText()
        println("== web checkout page: $html")
        assertTrue(html, "2 x Gebackene Champignons 15.00" in html && "Total 16.50" in html && "value=\"anna@example.com\"" in html)
        // "Order and pay cash": the form as filled in.
        val form = Regex("<input (?:type=\"hidden\" )?name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(html)
            .joinToString("&") { "${it.groupValues[1]}=${URLEncoder.encode(it.groupValues[2], "UTF-8")}" }
        val confirmation = request("${StartProgram.backend!!.url}/order/place", form).getHeaderField("Location")
        println("== order confirmation: $confirmation")
        val webView = web.findViewById<WebView>(web.resources.getIdentifier("webview", "id", web.packageName))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, confirmation)
        val details = StartProgram.nextStartedActivity(5_000)!!
        assertTrue(web.isFinishing)
        // The stand-in placed the basket's order; the app opens its details.
        assertTrue(confirmation, confirmation.matches(Regex(".*/order/orderconfirmation/[0-9]+")))
        assertEquals(confirmation.substringAfterLast('/'), details.getStringExtra("orderId"))
        val screen = StartProgram.open(details)
        settle(40)
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_order_created_subtitle_accepted_order) in texts(screen))
        menu.pause().stop().destroy()
        settle(1)
    }
}
