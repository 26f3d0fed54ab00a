/*
 * Hands out the WebView CookieManager obtained from provideCookieManager on WebModule, which takes
 * no inputs. There is no static create, so callers construct this factory directly.
 */
package app.di4;

import android.webkit.CookieManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieManagerFactory implements Factory<CookieManager> {
    private final WebModule module;

    public CookieManagerFactory(WebModule module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        return provide(module);
    }

    public static CookieManager provide(WebModule webModule) {
        return Preconditions.checkNotNullFromProvides(webModule.provideCookieManager());
    }
}
