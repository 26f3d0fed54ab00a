/*
 * Supplies a CookieManager to a Dagger graph by asking a CookieConfig for one on each get call.
 * The static provideCookieManager does the work, and Preconditions.checkNotNullFromProvides throws
 * a NullPointerException if getCookieManager returns null.
 */
package app.ixnerix;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieManagerFactory implements Factory<CookieManager> {
    private final CookieConfig dependencyProvider;

    public CookieManagerFactory(CookieConfig dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static CookieManagerFactory create(CookieConfig dependencyProvider) {
        return new CookieManagerFactory(dependencyProvider);
    }


    public static CookieManager provideCookieManager(CookieConfig cookieConfig) {
        return Preconditions.checkNotNullFromProvides(cookieConfig.getCookieManager());
    }

    @Override
    public CookieManager get() {
        return provideCookieManager(this.dependencyProvider);
    }
}
