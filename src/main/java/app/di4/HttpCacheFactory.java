/*
 * Produces the OkHttp Cache by passing a value from app.di3.HttpCacheFactory to provideCache on
 * NetworkModule, resolving that input on every get(). A null Cache throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import javax.inject.Provider;

public final class HttpCacheFactory implements Factory<Cache> {
    private final NetworkModule module;
    /**
     * The input type shares this class's simple name, so it must stay fully qualified; importing
     * it would clash with the declaring class.
     */
    private final Provider<app.di3.HttpCacheFactory> configProvider;

    public HttpCacheFactory(NetworkModule networkModule, Provider<app.di3.HttpCacheFactory> provider) {
        this.module = networkModule;
        this.configProvider = provider;
    }

    public static HttpCacheFactory create(NetworkModule networkModule, Provider<app.di3.HttpCacheFactory> provider) {
        return new HttpCacheFactory(networkModule, provider);
    }

    public static Cache provide(NetworkModule networkModule, app.di3.HttpCacheFactory httpCacheFactory) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideCache(httpCacheFactory));
    }

    @Override // javax.inject.Provider
    public Cache get() {
        return provide(this.module, this.configProvider.get());
    }
}
