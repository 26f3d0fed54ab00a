/*
 * A Dagger factory that produces FreeDeliveryUnlinkingUseCase from the free-delivery unlinking
 * feature and the free-delivery connection repository. get() resolves both providers on every call
 * and builds a new use case through newInstance, which keeps the constructor argument order in one
 * place.
 */
package app.exclusions.data;

import app.feature.FreeDeliveryUnlinkingFeature;
import app.freedelivery.FreeDeliveryConnectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExclusionsStringsFactory implements Factory<FreeDeliveryUnlinkingUseCase> {
    /**
     * settingsProvider carries the feature and configProvider the repository. The names do not
     * follow the types.
     */
    private final Provider<FreeDeliveryUnlinkingFeature> settingsProvider;
    private final Provider<FreeDeliveryConnectionRepository> configProvider;

    public ExclusionsStringsFactory(Provider<FreeDeliveryUnlinkingFeature> provider,
                                    Provider<FreeDeliveryConnectionRepository> provider2) {
        this.settingsProvider = provider;
        this.configProvider = provider2;
    }

    public static ExclusionsStringsFactory create(Provider<FreeDeliveryUnlinkingFeature> provider,
                                                  Provider<FreeDeliveryConnectionRepository> provider2) {
        return new ExclusionsStringsFactory(provider, provider2);
    }

    public static FreeDeliveryUnlinkingUseCase newInstance(FreeDeliveryUnlinkingFeature settings,
                                                           FreeDeliveryConnectionRepository config) {
        return new FreeDeliveryUnlinkingUseCase(settings, config);
    }

    @Override
    public FreeDeliveryUnlinkingUseCase get() {
        return newInstance(this.settingsProvider.get(), this.configProvider.get());
    }
}
