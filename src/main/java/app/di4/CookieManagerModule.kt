/*
 * Exposes the platform's process-wide WebView CookieManager singleton for injection.
 */
package app.di4

import android.webkit.CookieManager
import dagger.Module
import dagger.Provides

@Module
class CookieManagerModule {

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()
}
