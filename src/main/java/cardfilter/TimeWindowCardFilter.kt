/*
 * Keeps a card only while the current time falls inside the display times parsed from that card,
 * and otherwise returns null.
 */
package cardfilter

import app.cards.braze.CustomCard
import app.crashlog.CrashLogger
import com.google.gson.Gson
import java.time.Clock
import java.time.LocalDateTime

class TimeWindowCardFilter(
  private val clock: Clock,
  private val gson: Gson,
  private val crashLogger: CrashLogger
) : CardFilter {

  override fun filter(card: CustomCard): CustomCard? {
    val displayTimes = card.parseDisplayTimes(gson, crashLogger)
    // The local time is taken in the injected clock's zone.
    val now = LocalDateTime.now(clock)
    return if (!displayTimes.isActiveAt(now)) null else card
  }
}
