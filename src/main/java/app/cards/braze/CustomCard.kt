/*
 * Wraps a content card, reading its title, description and extras into properties shared by all
 * card subclasses; construction throws unless the card is a text announcement or short news card.
 * Cards sort by numeric order and then by newest creation, while equality uses only class and id.
 */
package app.cards.braze

import app.crashlog.CrashLogger
import com.braze.models.cards.Card
import com.google.gson.Gson

abstract class CustomCard(val card: Card) : Comparable<CustomCard> {

    val id = card.id
    /**
     * Must stay after id, because initializers run in order and moving it up would read id before
     * it is set.
     */
    private val idChecksum = computeIdChecksum()
    private val created = card.created

    val url: String = card.url ?: ""
    val title = cardTitle(card)

    val imageUrl = cardDescription(card)
    val line3 = card.extras["line_3"]
    val line4 = card.extras["line_4"]
    val order = card.extras["order"]

    val offerAuthRequired = card.extras["offer_auth_required"]
    val location = card.extras["location"]
    /**
     * Falls back to the title, so cards without a key deduplicate by title.
     */
    val deduplicationKey = card.extras["deduplication_key"] ?: title
    /**
     * Only exact "true" or "false" parse, so a missing or other value leaves the card visible.
     */
    val isVisible: Boolean = card.extras["is_visible"]?.toBooleanStrictOrNull() ?: true

    open val actionText: String? = null
    open val isDismissed = false

    val id3: String
        get() = id

    fun parseDisplayTimes(gson: Gson, crashLogger: CrashLogger): OfferDisplaySchedule =
        buildDisplayTimes(gson, crashLogger, card.extras["display_times_json"])

    // Default ordering: first compared by order, then by newest created. When no order is specified
    // defaults to ordering by created.
    override fun compareTo(other: CustomCard): Int {
        val thisOrder = this.order?.toIntOrNull()
        val otherOrder = other.order?.toIntOrNull()
        // With orders 2 and 5, the card with 2 comes first; a non-numeric order counts as missing,
        // and any ordered card precedes an unordered one.
        return when {
            thisOrder == otherOrder -> other.created.compareTo(this.created)
            thisOrder == null -> 1
            otherOrder == null -> -1
            else -> thisOrder.compareTo(otherOrder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomCard

        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    private fun computeIdChecksum() = this.id.toCharArray().mapIndexed { idx, char ->
        // Index-weighted sum, so transposed ids such as '12' and '21' get different checksums
        char.code * idx.toLong()
    }.fold(0L) { acc, l -> acc + l }
}
