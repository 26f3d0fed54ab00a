/*
 * Handlers form a doubly linked list: link appends to the tail, and accepts runs each handler's
 * matches from the receiver toward the tail, stopping at the first false. link refuses a handler
 * that is already reachable in either direction, so the walk in accepts cannot cycle.
 */
package card.deeplink

import app.crashlog.DebugLogger
import com.braze.models.cards.Card

// Chain of handlers: a card is accepted only if every handler in the chain matches it.
abstract class CardHandler(private val log: (message: String) -> Unit =
    { message -> DebugLogger.logInfo(TAG, message) }) {
    companion object {
        private val TAG = CardHandler::class.java.simpleName
    }

    private var next: CardHandler? = null
    private var previous: CardHandler? = null

    // Scans forward from this and then backward from previous, which covers every handler on both
    // sides, this included.
    private fun isNotLinked(another: CardHandler): Boolean {
        var current: CardHandler? = this
        while (current != null) {
            if (current == another) { return false }
            current = current.next
        }
        current = previous
        while (current != null) {
            if (current == another) { return false }
            current = current.previous
        }
        return true
    }

    protected abstract fun matches(card: Card): Boolean

    fun accepts(card: Card): Boolean {
        return matches(card) && next?.accepts(card) ?: true
    }

    // Recurses to the tail before attaching, and returns the receiver, so a.link(b).link(c) builds
    // a, b, c in that order.
    fun link(another: CardHandler): CardHandler {
        if (isNotLinked(another)) {
            next?.link(another) ?: run {
                another.previous = this
                next = another
            }
        } else {
            log("To prevent loop $another won't be added to $this as it is already present in the chain")
        }
        return this
    }
}
