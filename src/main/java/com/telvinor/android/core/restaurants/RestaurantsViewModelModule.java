/*
 * Dagger module that wires the restaurant list chain: a RequestHelper builds the remote data
 * source, that data source builds the repository, and the repository, config repository and
 * coroutine context provider build the view model. Dagger fills each method's parameters from the
 * graph, so the three provides methods run in that dependency order.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.Module;
import dagger.Provides;

@Module
@Deprecated
public class RestaurantsViewModelModule {

    @Provides
    RestaurantListRemoteDataSource providesRestaurantsRemoteDataSource(final RequestHelper requestHelper) {
        return new RestaurantListRemoteDataSource(requestHelper);
    }

    @Provides
    RestaurantListRepository providesRestaurantsRepository(final RestaurantListRemoteDataSource remoteDataSource) {
        return new RestaurantListRepository(remoteDataSource);
    }

    @Provides
    IRestaurantsViewModel providesRestaurantsViewModel(final ConfigRepository configRepository,
                                                       final RestaurantListRepository repository,
                                                       final CoroutineContextProvider contextProvider) {
        // Consumers bound through this method see only the IRestaurantsViewModel interface, never
        // the concrete RestaurantsViewModel type.
        return new RestaurantsViewModel(configRepository, repository, contextProvider);
    }
}
