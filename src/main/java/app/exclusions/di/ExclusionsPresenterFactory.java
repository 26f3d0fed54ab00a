package app.exclusions.di;

import app.util3.BasketSuppressFeature;
import lv0.a_2;
import ws0.e_2;

/**
 * Builds an ExclusionsPresenter from the basket suppress feature alone.
 */
public final class ExclusionsPresenterFactory implements e_2<ExclusionsPresenter> {
    private final a_2<BasketSuppressFeature> profileProvider;

    public ExclusionsPresenterFactory(a_2<BasketSuppressFeature> provider) {
        this.profileProvider = provider;
    }

    public static ExclusionsPresenterFactory create(a_2<BasketSuppressFeature> provider) {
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
