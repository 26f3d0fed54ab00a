/*
 * Decides whether the help feedback button shows, and records when feedback was given.
 * isFeedbackButtonVisible reads the last submission time from SharedPreferences and compares it
 * with now in the clock's zone. onFeedbackSubmitted writes now under the same key, which hides the
 * button for the next 30 days. Both run on the IO context.
 */
package app.helpcentre

import android.content.SharedPreferences
import androidx.core.content.edit
import config.CountryCode
import coroutines.CoroutineContexts
import feature.HelpFeedbackFeature
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime
import tracking.HelpUsage
import kotlinx.coroutines.withContext as g

class HelpFeedback(
    private val helpFeedbackFeature: HelpFeedbackFeature,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val clock: Clock,
    private val sharedPreferences: SharedPreferences,
) {

    companion object {
        private const val LAST_FEEDBACK_TIMESTAMP = "help_last_feedback"
        private const val DAYS_UNTIL_NEXT_FEEDBACK = 30L
    }

    private fun checkAnyHelpUsed(): Boolean =
        HelpUsage.articlesVisited() > 0 || HelpUsage.chatUsed() || HelpUsage.contactFormSent() ||
            HelpUsage.selfServiceUsed() || HelpUsage.changeOrderUsed()

    fun buildAnalyticsAttributes(): HashMap<String, String> = hashMapOf(
        "AppCountry" to countryCode.name,
        "HelpArticleVisited" to HelpUsage.articlesVisited().toString(),
        "HelpSelfServiceUsed" to HelpUsage.selfServiceUsed().toString(),
        "HelpContactFormSent" to HelpUsage.contactFormSent().toString(),
        "HelpChatUsed" to HelpUsage.chatUsed().toString(),
        "HelpChangeOrderUsed" to HelpUsage.changeOrderUsed().toString(),
    )

    suspend fun isFeedbackButtonVisible(): Boolean = g(coroutineContexts.ioContext) {
        val currentTimeStamp = clock.instant().toEpochMilli()
        // A missing key reads as 0, the epoch, so the date check passes until the first
        // submission.
        val lastFeedbackTimeStamp = sharedPreferences.getLong(LAST_FEEDBACK_TIMESTAMP, 0)
        val currentDate = Instant.ofEpochMilli(currentTimeStamp).atZone(clock.zone)
        val lastFeedbackDate = Instant.ofEpochMilli(lastFeedbackTimeStamp).atZone(clock.zone)
        // The comparison is strict: feedback at noon on day 0 keeps the button hidden until just
        // past noon on day 30. The usage and feature checks run only when the date check holds.
        return@g currentDate.minusDays(DAYS_UNTIL_NEXT_FEEDBACK)
                    .isAfter(lastFeedbackDate) && checkAnyHelpUsed() && helpFeedbackFeature.isEnabled()

    }

    suspend fun onFeedbackSubmitted() {
        g(coroutineContexts.ioContext) {
            sharedPreferences.edit {
                // The androidx edit extension applies this change asynchronously by default.
                putLong(LAST_FEEDBACK_TIMESTAMP, clock.instant().toEpochMilli())
            }
        }
    }
}
