/*
 * Supplies a CookieManager from WebBrowserModule. The factory has no other inputs, so get() simply
 * calls the static providesCookieManager$di_release, which asks the module for the manager and
 * rejects a null result with a NullPointerException.
 */
package com.renvalio.di.modules;

import android.webkit.CookieManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WebBrowserModule_ProvidesCookieManager$di_releaseFactory implements Factory<CookieManager> {
    private final WebBrowserModule module;

    public WebBrowserModule_ProvidesCookieManager$di_releaseFactory(WebBrowserModule module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        // Nothing is cached, so the module method runs on every call.
        return providesCookieManager$di_release(module);
    }

    public static WebBrowserModule_ProvidesCookieManager$di_releaseFactory create(
            WebBrowserModule module) {
        // Only one overload exists because there is no provider to adapt.
        return new WebBrowserModule_ProvidesCookieManager$di_releaseFactory(module);
    }

    public static CookieManager providesCookieManager$di_release(WebBrowserModule instance) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.providesCookieManager$di_release());
    }
}
