/*
 * Decides from the build's age whether to force or recommend an update, and limits how often that
 * is checked and prompted. The age in days is computed once, lazily, from a dd-MM-yyyy build date,
 * and compared with the feature's recommend and force thresholds. The last check time and last
 * prompt time are stored in preferences as epoch milliseconds for UTC midnight of the current
 * local date, so reading them back yields a calendar date.
 */
package app.status.support

import app.crashlog.DebugLogger
import app.feature.BuildDateVersionCheckFeature
import app.preferences.AppPreferences
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Checks if a build date is older than a minimum date.
 */
open class BuildDateVersionChecker(
    buildDate: String,
    private val feature: BuildDateVersionCheckFeature,
    private val preferences: AppPreferences
) {

    /**
     * Computed on first use and then fixed for the object's lifetime, even across midnight. A
     * build date not in dd-MM-yyyy form throws on that first use.
     */
    private val days by lazy { computeDaysSinceBuild(buildDate) }

    private fun computeDaysSinceBuild(buildDate: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val buildDateTime = LocalDate.parse(buildDate, formatter).atStartOfDay()
        val todayDateTime = LocalDate.now().atStartOfDay()
        // A build made 30 days before today gives 30; a build dated today gives 0.
        return ChronoUnit.DAYS.between(buildDateTime, todayDateTime)
    }

    private fun epochMsToDate(utcMs: Long): LocalDate =
        Instant.ofEpochMilli(utcMs).atZone(ZoneOffset.UTC).toLocalDate()

    /**
     * Takes today's date in the device's zone, then turns it into UTC midnight so that
     * epochMsToDate returns the same date.
     */
    private fun startOfTodayEpochMs(): Long =
        LocalDate.now()
            .atStartOfDay(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()

    private fun shouldPromptRecommendUpdate(lastCheckInMs: Long): Boolean {
        val lastCheckDate = Instant.ofEpochMilli(lastCheckInMs).atZone(ZoneOffset.UTC).toLocalDate()

        // A last prompt 7 days ago gives 7 and prompts; one 6 days ago gives 6 and does not.
        val daysSinceLastCheck = ChronoUnit.DAYS.between(lastCheckDate, LocalDate.now().atStartOfDay())

        val result = daysSinceLastCheck >= 7

        DebugLogger.logInfo(
            "BuildDateVersionChecker",
            "\t Should prompt user for recommend update: $result\n" +
                    "\tDays threshold for prompt: ${FEATURE_CONFIG_RECOMMEND_DAYS}\n" +
                    "\tDays since last prompt: $daysSinceLastCheck"
        )
        return daysSinceLastCheck >= FEATURE_CONFIG_RECOMMEND_DAYS
    }

    /**
     * False only when the saved check time falls on today's date; saveBuildCheckTime is what
     * stores it.
     */
    fun shouldDoVersionCheck(): Boolean {
        val lastCheckMs = preferences.lastBuildDateVersionCheckTime
        val lastCheckDate = epochMsToDate(lastCheckMs)
        val today = LocalDate.now()

        val result = lastCheckDate != today

        DebugLogger.logInfo(
            "BuildDateVersionChecker",
            "Should do build date version check: $result, last check: $lastCheckDate, " +
                    "now: $today"
        )

        return lastCheckDate != today
    }

    fun shouldRecommendUpdate(): Boolean {
        // Recommends only inside the window from recommendedUpdateDays up to, but not including,
        // forceUpdateDays. With thresholds of 30 and 60, an age of 45 recommends, while 60 forces
        // and stops recommending.
        val result = days >= feature.recommendedUpdateDays && days < feature.forceUpdateDays

        // feature.isEnabled() appears only in this log text; the decision uses only the day
        // thresholds.
        DebugLogger.logInfo(
            "BuildDateVersionChecker",
            "Should recommend update: $result\n" +
                    "\tFeature enabled: ${feature.isEnabled()}\n" +
                    "\tDays since build: $days\n" +
                    "\tRecommend update threshold: ${feature.recommendedUpdateDays}"
        )
        return days >= feature.recommendedUpdateDays && days < feature.forceUpdateDays
    }

    fun shouldForceUpdate(): Boolean {
        DebugLogger.logInfo(
            "BuildDateVersionChecker",
            "Should force update: ${days >= feature.forceUpdateDays}\n" +
                    "\tFeature enabled: ${feature.isEnabled()}\n" +
                    "\tDays since build: $days\n" +
                    "\tForce update threshold: ${feature.forceUpdateDays}"
        )
        return days >= feature.forceUpdateDays
    }

    fun isRecommendUpdateDue(): Boolean {
        // Requires both an age inside the recommend window and at least
        // FEATURE_CONFIG_RECOMMEND_DAYS since the last saved prompt.
        return shouldRecommendUpdate() &&
                shouldPromptRecommendUpdate(preferences.lastRecommendedVersionCheckTime)
    }

    /**
     * Stores the start of today rather than the current instant, so later comparisons are by date
     * only.
     */
    fun saveBuildCheckTime() {
        val now = startOfTodayEpochMs()
        preferences.lastBuildDateVersionCheckTime = now
    }

    fun saveBuildPromptTime() {
        val now = startOfTodayEpochMs()
        preferences.lastRecommendedVersionCheckTime = now
    }

    companion object {
        private const val FEATURE_CONFIG_RECOMMEND_DAYS = 7
    }
}
