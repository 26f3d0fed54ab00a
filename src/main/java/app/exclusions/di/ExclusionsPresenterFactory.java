/*
 * A Dagger factory for CreateAppVersionNumberSectionUseCase, whose only collaborator is a
 * GetVersionCodeUseCase. get() asks that provider on every call and builds a new section use case
 * through newInstance.
 */
package app.exclusions.di;

import app.util3.GetVersionCodeUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an CreateAppVersionNumberSectionUseCase from the basket suppress feature alone.
 */
public final class ExclusionsPresenterFactory implements Factory<CreateAppVersionNumberSectionUseCase> {
    /**
     * Despite its name, this field supplies the GetVersionCodeUseCase.
     */
    private final Provider<GetVersionCodeUseCase> profileProvider;

    public ExclusionsPresenterFactory(Provider<GetVersionCodeUseCase> provider) {
        this.profileProvider = provider;
    }

    public static ExclusionsPresenterFactory create(Provider<GetVersionCodeUseCase> provider) {
        return new ExclusionsPresenterFactory(provider);
    }

    /**
     * The parameter name does not reflect the type, which is GetVersionCodeUseCase.
     */
    public static CreateAppVersionNumberSectionUseCase newInstance(GetVersionCodeUseCase storiesFeature) {
        return new CreateAppVersionNumberSectionUseCase(storiesFeature);
    }

    @Override
    public CreateAppVersionNumberSectionUseCase get() {
        return newInstance(this.profileProvider.get());
    }
}
