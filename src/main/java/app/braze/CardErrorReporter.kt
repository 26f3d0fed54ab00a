/*
 * Logs content card problems to Kirk as LogAttributes events. Each public method supplies a
 * message, and the deeplink ones also add the card url. report builds the event once per id from
 * getCardId. reportedIds lives as long as the instance, so after one problem is logged for an id,
 * later problems of any kind for that id are dropped. Cards whose ids map to the same string share
 * one report.
 */
package app.braze

import com.braze.models.cards.Card
import app.diagnostics.LogAttributes
import kirk.logging.Kirk

/**
 * Reports problems with content cards to Kirk, at most once per content card id.
 */
class CardErrorReporter constructor(
    private val kirk: Kirk,
    private val getCardId: (Card) -> String
) {
    /**
     * The default key is the contentCardId extension; the primary constructor lets tests or
     * callers inject a different key.
     */
    constructor(kirk: Kirk) : this(kirk, Card::contentCardId)

    /**
     * Not synchronized, and never cleared, so it grows by one entry per distinct id reported.
     */
    private val reportedIds = mutableSetOf<String>()

    fun reportInvalidDeeplink(card: Card) = report(card, "Deeplink is invalid.") {
        it["SuspiciousDeeplink"] = card.url ?: "null"
    }

    fun reportSuspiciousDeeplink(card: Card) = report(card, "Deeplink contains suspicious literals.") {
        it["SuspiciousDeeplink"] = card.url ?: "null"
    }

    fun reportUnresolvableDeeplink(card: Card) = report(card, "Deeplink is not resolvable.") {
        it["SuspiciousDeeplink"] = card.url ?: "null"
    }

    fun reportUnsupportedCardType(card: Card) = report(card, "Unsupported card type.")

    private fun report(
        card: Card,
        message: String,
        addExtraData: (HashMap<String, Any?>) -> Unit = {}
    ) {
        // The id is recorded before the event is built, so a repeat call for that id, even with
        // another message, logs nothing.
        getCardId(card)
            .takeUnless { reportedIds.contains(it) }
            ?.also { reportedIds += it }
            ?.let {
                val event = LogAttributes()
                event.attributes["ContentCardId"] = it
                event.attributes["Module"] = "Offers"
                event.attributes["CardType"] = card::class.java.simpleName
                // Falls back to "Unknown" when the card extras lack custom_card_type.
                event.attributes["CardDomainType"] = card.extras["custom_card_type"] ?: "Unknown"
                event.attributes["CardBrazeType"] = card.cardType.name
                event.attributes["Message"] = message
                // Runs after the standard attributes, so extra data can overwrite any of them that
                // share a key.
                addExtraData(event.attributes)
                kirk.log(event)
            }
    }
}
