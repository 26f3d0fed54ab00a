package offers.di;

import app.checkout.functions.NullaryLambda;
import app.geocoding.RecentSearch;
import factory.Factory;
import factory.Preconditions2;
import usecase.GetLatestRecentSearchUseCase;

/**
 * Adapts GetLatestRecentSearchUseCase into a NullaryLambda of RecentSearch for the content card
 * helpers.
 */
public final class LazyModule implements Factory<NullaryLambda<RecentSearch>> {

    public static NullaryLambda<RecentSearch> provideLazy(GetLatestRecentSearchUseCase repository) {
        NullaryLambda<RecentSearch> lazy = OfferProviderModule.INSTANCE.provideRecentSearch(repository);
        // A null result from the module fails at the point of provision.
        return Preconditions2.checkNotNullFromProvides(lazy);
    }
}
