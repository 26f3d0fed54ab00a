package cardprocessing

import app.cards.braze.CustomCard
import app.crashlog.CrashLogger
import com.google.gson.Gson
import java.time.Clock
import java.time.LocalDateTime

/**
 * Keeps only the cards whose display times (their "display_times_json" extra) include the
 * current time of [clock]; a card without display times is always kept.
 */
class CardsRepository(
    private val clock: Clock,
    private val gson: Gson,
    private val crashLogger: CrashLogger,
) : CardProcessor {
    override fun process(card: CustomCard): CustomCard? =
        card.takeIf { it.parseDisplayTimes(gson, crashLogger).isActiveAt(LocalDateTime.now(clock)) }
}
