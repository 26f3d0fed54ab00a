/*
 * Stores a consent cookie for a URL in the cookie manager, set to full or necessary by the flag.
 */
package app.zenberen

import android.webkit.CookieManager

class ZenbeRenWriter(private val cookieManager: CookieManager) {

    fun setConsent(url: String, fullConsent: Boolean) {
        val consent = if (fullConsent) "full" else "necessary"
        cookieManager.setCookie(
            url,
            "je-cookieConsent=$consent",
        )
    }
}
