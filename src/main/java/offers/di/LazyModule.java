/*
 * Turns a GetLatestRecentSearchUseCase into a NullaryLambda of RecentSearch through
 * OfferProviderModule.INSTANCE, and throws a NullPointerException instead of returning null.
 */
package offers.di;

import app.checkout.functions.NullaryLambda;
import app.geocoding.RecentSearch;
import dagger.internal.Preconditions;
import usecase.GetLatestRecentSearchUseCase;

public final class LazyModule {

    public static NullaryLambda<RecentSearch> provideLazy(GetLatestRecentSearchUseCase repository) {
        NullaryLambda<RecentSearch> lazy = OfferProviderModule.INSTANCE.providesGetRecentSearchUseCase(repository);
        return Preconditions.checkNotNullFromProvides(lazy);
    }
}
