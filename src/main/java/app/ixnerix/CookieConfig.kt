package app.ixnerix

import android.webkit.CookieManager

/**
 * Returns the process-wide CookieManager singleton, so all callers share one cookie store.
 */
class CookieConfig {
    fun getCookieManager(): CookieManager = with(CookieManager.getInstance()) {
        this
    }
}
