package legacy

import com.sun.net.httpserver.HttpServer
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.menu.MenuRepositoryImpl
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The legacy menu card's cache (MenuRepositoryImpl): a menu that the CDN dates is kept, its date (from the Fastly cache
 * table) goes with the next request for it as if-modified-since, and the CDN's 304 is answered with the kept menu (read back
 * from that table with its categories and products); an error reply (the web service's "nok", or an empty one) is no menu
 * and isn't kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuCacheTest {

    private val backend = BackendServer.start()

    /** A CDN in front of the web service stand-in: it dates each reply and answers 304 to a request carrying that date. */
    private val sentDates = CopyOnWriteArrayList<String>()
    private val cdn = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val since = ex.requestHeaders.getFirst("If-Modified-Since")
            sentDates += since.orEmpty()
            if (since == DATE) {
                ex.sendResponseHeaders(304, -1)
            } else {
                // Restaurant 0: an empty reply.
                val body = if ("/getrestaurantdata/0/" in ex.requestURI.path) ByteArray(0) else URL(backend.url + ex.requestURI).readBytes()
                ex.responseHeaders.add("Last-Modified", DATE)
                ex.responseHeaders.add("Content-Type", "text/xml; charset=utf-8")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.write(body)
            }
            ex.close()
        }
        start()
    }

    private val configuration = TakeawayConfiguration("15", "Meals", false, "GB", true, "1.0", "test", "at.lieferservice.android",
        webServiceBaseUrl = "http://127.0.0.1:${cdn.address.port}")
    private val database = ApplicationDatabase(RuntimeEnvironment.getApplication(), inMemory = true)

    private fun repository() = MenuRepositoryImpl(
        MenuRemoteDataSource(FastlyRequestHelper(configuration), RestaurantDataCheckoutLegacyConverter(), MenuLegacyConverter()),
        database)

    @After
    fun stop() {
        database.close()
        ApplicationDatabase.destroy()
        cdn.stop(0)
        backend.stop()
    }

    @Test
    fun notModifiedMenuIsServedFromTheCache() = runBlocking {
        val first = repository().get(MenuParameters("10001", Language.EN), tryWithoutRequest = false)
        assertEquals(200, first.statusCode)

        // A repository of its own, as after the app is started again: only the copy in the cache table can answer the 304.
        val again = repository().get(MenuParameters("10001", Language.EN), tryWithoutRequest = false)
        assertEquals(listOf("", DATE), sentDates)
        assertEquals(304, again.statusCode)
        assertEquals("Pizza Place", again.successBody!!.restaurant.name)
        val menu = again.successBody!!.menu
        assertEquals(listOf("Pizzas", "Drinks"), menu.categories.values.map { it.name })
        // Its products, each in its category with its sizes (Menu.restore()).
        assertEquals(listOf("Margherita/Pizzas/8.50", "Pepperoni/Pizzas/9.95", "Lemonade/Drinks/1.50"),
            menu.productGroups.values.map { "${it.name}/${it.category.name}/${it.defaultSize.deliveryPrice}" })
    }

    @Test
    fun errorReplyIsNoMenuAndIsNotCached() = runBlocking {
        val reply = repository().get(MenuParameters("404", Language.EN), tryWithoutRequest = false)
        assertNull(reply.successBody)
        assertEquals(4, reply.requestError!!.errorCode)
        assertEquals("Unknown restaurant 404", reply.requestError!!.message)
        val empty = repository().get(MenuParameters("0", Language.EN), tryWithoutRequest = false)
        assertNull(empty.successBody)
        assertEquals(listOf(500, "EMPTY_RESPONSE"), listOf(empty.requestError!!.errorCode, empty.requestError!!.message))
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM fastly_cache").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    private companion object {
        const val DATE = "Wed, 16 Dec 2026 10:00:00 GMT"
    }
}
