/*
 * Each get() resolves the inner HintProvider and the GaldeRaResolver at call time, passes them to
 * AddressDependencies.INSTANCE.formatAddressHints, and builds a new result every time. In
 * DaggerAddressComponent the inner provider is the country-hint HintProvider from RouterFactory,
 * and the outer result is cached per component.
 */
package addressbook.di;

import address.form.HintProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import galdera.GaldeRaResolver;

/**
 * Makes a HintProvider that wraps another HintProvider together with a GaldeRaResolver.
 */
public final class NavigatorFactory implements Factory<HintProvider> {

    private final Provider<HintProvider> sourceProvider;
    private final Provider<GaldeRaResolver> routerProvider;

    public NavigatorFactory(Provider<HintProvider> sourceProvider, Provider<GaldeRaResolver> routerProvider) {
        this.sourceProvider = sourceProvider;
        this.routerProvider = routerProvider;
    }

    public static NavigatorFactory create(Provider<HintProvider> sourceProvider, Provider<GaldeRaResolver> routerProvider) {
        return new NavigatorFactory(sourceProvider, routerProvider);
    }

    /**
     * A null result from formatAddressHints throws NullPointerException here.
     */
    public static HintProvider provideNavigator(HintProvider source, GaldeRaResolver router) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.formatAddressHints(source, router));
    }

    @Override
    public HintProvider get() {
        return provideNavigator(sourceProvider.get(), routerProvider.get());
    }

}
