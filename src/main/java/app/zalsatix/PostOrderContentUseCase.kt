/*
 * Loads Braze content cards and returns the first post-order card, if there is one. The cards pass
 * through a fixed chain: fetch, where a failed fetch becomes an empty list; filtering by the
 * validator map; filtering to the post-order type; conversion to custom cards; every processor;
 * and finally only ZalsaTix instances. The first survivor is the result.
 */
package app.zalsatix

import app.braze.fetchBrazeCards
import app.cards.braze.ZalsaTix
import app.cards.braze.filterByType
import app.cards.braze.filterByValidators
import app.cards.braze.processCustomCards
import app.cards.braze.toCustomCards
import cardprocessing.CardProcessor
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.getOrElse
import card.deeplink.CardHandler
import com.braze.Braze
import com.renvalio.offers.ui.contentcards.ContentCardType
import javax.inject.Inject

@JvmSuppressWildcards
internal class PostOrderContentUseCase @Inject constructor(
    private val braze: Braze,
    private val validators: Map<ContentCardType, CardHandler>,
    private val processors: Set<CardProcessor>
) {
    suspend operator fun invoke(): Result2<Unit, ZalsaTix> {
        val zalsaTix = braze.fetchBrazeCards(true)
            .getOrElse(emptyList())
            .filterByValidators(validators)
            .filterByType(ContentCardType.POST_ORDER_CONTENT_CARD)
            .toCustomCards()
            .processCustomCards(processors)
            .filterIsInstance<ZalsaTix>()
            .firstOrNull()

        // A card becomes a success. An empty result at any stage, including a failed fetch,
        // becomes an error carrying Unit, with no exception thrown.
        return zalsaTix?.asSuccess() ?: Unit.asError()
    }
}
