/*
 * Exposes the process-wide WebView CookieManager singleton for injection.
 */
package com.renvalio.di.modules

import android.webkit.CookieManager

class WebBrowserModule {

    internal fun providesCookieManager(): CookieManager = CookieManager.getInstance()
}
