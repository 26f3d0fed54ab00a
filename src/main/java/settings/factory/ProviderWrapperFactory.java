/*
 * Supplies a new SearchItemsMediator on each get(), built directly by its constructor from the
 * AdjustmentType the provider yields. No module is involved, and a constructor call cannot return
 * null, so no null check is needed.
 */
package settings.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderWrapperFactory implements Factory<SearchItemsMediator> {

    private final Provider<AdjustmentType> provider;

    public ProviderWrapperFactory(Provider<AdjustmentType> provider) {
        this.provider = provider;
    }

    public static ProviderWrapperFactory create(Provider<AdjustmentType> provider) {
        return new ProviderWrapperFactory(provider);
    }

    public static SearchItemsMediator provide(AdjustmentType validator) {
        return new SearchItemsMediator(validator);
    }

    @Override
    public SearchItemsMediator get() {
        return provide(provider.get());
    }
}
