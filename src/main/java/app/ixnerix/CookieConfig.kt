/*
 * Supplies the process-wide WebView CookieManager instance to the dependency graph.
 */
package app.ixnerix

import android.webkit.CookieManager
import dagger.Module
import dagger.Provides

@Module
class CookieConfig {
    @Provides
    fun getCookieManager(): CookieManager = with(CookieManager.getInstance()) {
        this
    }
}
