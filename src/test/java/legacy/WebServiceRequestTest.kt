package legacy

import com.sun.net.httpserver.HttpServer
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The legacy XML web service's calls (RequestHelper): a form posted to the phone's or the tablet's endpoint, its values
 * in var1.. with the app's version, name and language after them, signed in var0 with the MD5 of the call's values and
 * that device's credential.
 */
class WebServiceRequestTest {

    private val english = object : LanguageRepository {
        override val language = MutableLiveData<Language>()
        override fun getCurrentLanguage() = Language.EN
        override fun changeLanguage(language: Language) {}
        override fun loadCurrentLanguage() {}
    }

    private fun post(tablet: Boolean): Pair<String, Map<String, String>> {
        var sent: Pair<String, Map<String, String>>? = null
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val form = ex.requestBody.readBytes().toString(Charsets.UTF_8).split('&')
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                sent = ex.requestURI.path to form
                val reply = "<av><ok/></av>".toByteArray()
                ex.sendResponseHeaders(200, reply.size.toLong())
                ex.responseBody.write(reply)
                ex.close()
            }
            start()
        }
        try {
            val configuration = TakeawayConfiguration("15", "Meals", tablet, "GB", true, "1.0", "test", "at.lieferservice.android",
                webServiceBaseUrl = "http://127.0.0.1:${server.address.port}",
                webServiceCredentialPhone = "phone-secret", webServiceCredentialTablet = "tablet-secret")
            runBlocking {
                RequestHelper(configuration, english)
                    .getRetrofitRestaurantListInstance("EC1A 1AA", 51.5, -0.1, "4", "en", true)
                    .create(ApiRequestManager::class.java).getDeferred().await()
            }
        } finally {
            server.stop(0)
        }
        return sent!!
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun callIsPostedToTheDeviceEndpointAndSignedWithItsCredential() {
        val (phonePath, phone) = post(tablet = false)
        assertEquals("/android/android.php/", phonePath)
        assertEquals(listOf("getrestaurants", "EC1A 1AA", "4", "51.5", "-0.1", "en", "0", "1"), (1..8).map { phone["var$it"] })
        assertEquals(listOf("5.33", "15" + "1.0", "Meals", "en"), listOf("version", "systemversion", "appname", "language").map { phone[it] })
        assertEquals(md5("getrestaurantsEC1A 1AA451.5-0.1en01phone-secret"), phone["var0"])

        val (tabletPath, tablet) = post(tablet = true)
        assertEquals("/androidtablet/at.php/", tabletPath)
        assertEquals(md5("getrestaurantsEC1A 1AA451.5-0.1en01tablet-secret"), tablet["var0"])
    }
}
