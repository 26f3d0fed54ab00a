package app.exclusions.di;

import app.util3.BasketSuppressFeature;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an ExclusionsPresenter from the basket suppress feature alone.
 */
public final class ExclusionsPresenterFactory implements Factory<ExclusionsPresenter> {
    private final Provider<BasketSuppressFeature> profileProvider;

    public ExclusionsPresenterFactory(Provider<BasketSuppressFeature> provider) {
        this.profileProvider = provider;
    }

    public static ExclusionsPresenterFactory create(Provider<BasketSuppressFeature> provider) {
        return new ExclusionsPresenterFactory(provider);
    }

    /**
     * The parameter name does not reflect the type, which is BasketSuppressFeature.
     */
    public static ExclusionsPresenter newInstance(BasketSuppressFeature storiesFeature) {
        return new ExclusionsPresenter(storiesFeature);
    }

    @Override
    public ExclusionsPresenter get() {
        return newInstance(this.profileProvider.get());
    }
}
