package app.di4;

import android.webkit.CookieManager;
import factory.Factory;
import factory.Preconditions2;

public final class CookieManagerFactory implements Factory<CookieManager> {
    /**
     * Delegates to WebModule and rejects a null CookieManager.
     */
    public static CookieManager provide(WebModule webModule) {
        return Preconditions2.checkNotNullFromProvides(webModule.provideCookieManager());
    }
}
