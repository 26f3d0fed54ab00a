/*
 * Dagger factory that builds a BasketErrorMapper from a GooglePlacesSearchFeature supplied by the
 * held provider, with a static newInstance for callers that already hold the dependency.
 */
package app.menu.display;

import app.feature.GooglePlacesSearchFeature;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<BasketErrorMapper> {
    private final Provider<GooglePlacesSearchFeature> provider;

    public RepositoryFactory(Provider<GooglePlacesSearchFeature> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<GooglePlacesSearchFeature> provider) {
        return new RepositoryFactory(provider);
    }

    public static BasketErrorMapper newInstance(GooglePlacesSearchFeature repository) {
        return new BasketErrorMapper(repository);
    }

    @Override
    public BasketErrorMapper get() {
        // The provider is asked again on every call and no mapper is cached, so each get() returns
        // a new BasketErrorMapper.
        return newInstance(this.provider.get());
    }
}
