/*
 * Builds the map from each ContentCardType to the CardHandler for it by delegating to
 * ContentCardValidators.INSTANCE. The component calls it each time it assembles a card filter,
 * passing handler providers rather than handler instances.
 */
package offers.di;

import card.deeplink.CardHandler;
import card.deeplink.DeeplinkCardHandler;
import card.deeplink.FirstTimeCustomerCardHandler;
import card.deeplink.OffersCardHandler;
import card.deeplink.PointsCardHandler;
import card.deeplink.TelleNiaCardHandler;
import com.renvalio.offers.ui.contentcards.ContentCardType;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

public final class CardsMapModule {

    public static Map<ContentCardType, CardHandler> provideCardsMap(Provider<OffersCardHandler> offerCardsPresenterProvider, Provider<DeeplinkCardHandler> deeplinkCardHandlerProvider, Provider<PointsCardHandler> loyaltyCardsPresenterProvider, Provider<TelleNiaCardHandler> telleNiaCardPresenterProvider, Provider<FirstTimeCustomerCardHandler> firstTimeCustomerCardPresenterProvider) {
        Map<ContentCardType, CardHandler> map = ContentCardValidators.INSTANCE.createContentCardValidators(offerCardsPresenterProvider, deeplinkCardHandlerProvider, loyaltyCardsPresenterProvider, telleNiaCardPresenterProvider, firstTimeCustomerCardPresenterProvider);
        // checkNotNullFromProvides throws a NullPointerException when the delegate returns null,
        // so callers never receive a null map.
        return Preconditions.checkNotNullFromProvides(map);
    }

}
