package app.braze

import app.result.Result
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks Braze for the content cards (from its offline storage when [fromCache]) and returns the
 * cards of the first update it delivers; a failure to ask becomes an Error with its message.
 */
suspend fun Braze.fetchBrazeCards(fromCache: Boolean): Result<String, List<Card>> =
    suspendCancellableCoroutine { continuation ->
        val subscriber = object : IEventSubscriber<ContentCardsUpdatedEvent> {
            override fun trigger(message: ContentCardsUpdatedEvent) {
                removeSingleSubscription(this, ContentCardsUpdatedEvent::class.java)
                if (continuation.isActive) continuation.resume(Result.Success(message.allCards))
            }
        }
        continuation.invokeOnCancellation { removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java) }
        try {
            subscribeToContentCardsUpdates(subscriber)
            requestContentCardsRefresh(fromCache)
        } catch (e: Exception) {
            removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
            continuation.resume(Result.Error(e.message ?: e.toString()))
        }
    }
