package webheaders

import android.webkit.CookieManager
import auth.AuthState
import config.AppInfo
import kotlinx.coroutines.flow.StateFlow
import java.net.URLEncoder

/**
 * What the web checkout's pages at [baseUrl] take from the app, as cookies of that site: the signed-in consumer's
 * e-mail, name and phone number (which its user-details page fills in), the delivery address's unit number, the app's
 * client info and any [extras].
 */
class WebHeadersBuilder(
    private val baseUrl: String,
    private val authState: StateFlow<AuthState>,
    private val appInfo: AppInfo,
    private val unitNumber: String?,
    private val extras: Map<String, String>?,
) {
    /** Writes the cookies; [userAgent] is the web view's own, sent with the app's client info. */
    fun apply(userAgent: String) {
        val user = (authState.value as? AuthState.LoggedIn)?.userInfo
        val values = mapOf(
            "email" to user?.email, "firstName" to user?.firstName, "lastName" to user?.surname, "phone" to user?.phoneNumber,
            "unitNumber" to unitNumber, "clientInfo" to "$userAgent ${appInfo.getClientInfo()}",
        ) + extras.orEmpty()
        val cookies = CookieManager.getInstance()
        values.forEach { (name, value) -> if (value != null) cookies.setCookie(baseUrl, "$name=${URLEncoder.encode(value, "UTF-8")}") }
    }
}
