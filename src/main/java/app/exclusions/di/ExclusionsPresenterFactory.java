package app.exclusions.di;

import app.util3.BasketSuppressFeature;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an CreateAppVersionNumberSectionUseCase from the basket suppress feature alone.
 */
public final class ExclusionsPresenterFactory implements Factory<CreateAppVersionNumberSectionUseCase> {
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
    public static CreateAppVersionNumberSectionUseCase newInstance(BasketSuppressFeature storiesFeature) {
        return new CreateAppVersionNumberSectionUseCase(storiesFeature);
    }

    @Override
    public CreateAppVersionNumberSectionUseCase get() {
        return newInstance(this.profileProvider.get());
    }
}
