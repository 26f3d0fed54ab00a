/*
 * Chooses the main onboarding route from three inputs: whether a recent search location is stored,
 * whether cookie consent must be shown, and whether the migration flow is enabled. The checks run
 * one after another on the IO context and are logged together before the decision. A missing
 * recent search leads to a full or welcome-and-location flow. A stored one leads to consent, to
 * migration, or straight to that location.
 */
package app.feature.factory

import app.crashlog.DebugLogger
import app.feature.factory.OnboardingStep.WelcomeFlow
import app.feature.factory.RecentSearchCheck.RecentSearchResult.LatLong as RecentLatLong
import app.feature.factory.RecentSearchCheck.RecentSearchResult.Postcode as RecentPostcode
import app.result.Result as Result2
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class MainRouteCheck(
    private val recentSearchCheck: RecentSearchCheck,
    private val consentCheck: ConsentCheck,
    private val brirenixMigrationCheck: BrirenixMigrationCheck,
    private val dispatchers: CoroutineContexts,
) {

    suspend operator fun invoke(): WelcomeFlow = withContext(dispatchers.ioContext) {
        // These are called in sequence, so each check finishes before the next one starts.
        val recentSearchResult = recentSearchCheck()
        val shouldShowCookies = consentCheck.shouldShow()
        val shouldShowBrirenixMigrationFlow = brirenixMigrationCheck.isBrirenixMigrationEnabled()
        DebugLogger.logInfo(
            "MainRouteCheck",
            "shouldShowCookies: $shouldShowCookies, recentSearchResult $recentSearchResult,  shouldShowBrirenixMigrationFlow $shouldShowBrirenixMigrationFlow"
        )
        when (recentSearchResult) {
            is Result2.Error -> {
                // Consent outranks migration; with both, the combined variant is chosen, e.g.
                // cookies=true, migration=true gives FullBrirenixMigration.
                when {
                    shouldShowCookies && shouldShowBrirenixMigrationFlow -> WelcomeFlow.OnboardingArgs.Full.BrirenixMigration
                    shouldShowCookies -> WelcomeFlow.OnboardingArgs.Full.Default
                    shouldShowBrirenixMigrationFlow -> WelcomeFlow.OnboardingArgs.WelcomeAndLocation.BrirenixMigration
                    else -> WelcomeFlow.OnboardingArgs.WelcomeAndLocation.Default
                }
            }

            is Result2.Success -> {
                // With a stored search the same precedence holds, consent first and then
                // migration, and the stored location is used directly only when both flags are
                // false; for example, a Postcode result with both flags false gives
                // PostcodeLocation.
                val recentResult = recentSearchResult.value
                when {
                    shouldShowCookies && shouldShowBrirenixMigrationFlow -> WelcomeFlow.OnboardingArgs.ConsentOnly.BrirenixMigration
                    shouldShowCookies -> WelcomeFlow.OnboardingArgs.ConsentOnly.Default
                    shouldShowBrirenixMigrationFlow -> WelcomeFlow.OnboardingArgs.BrirenixMigration
                    recentResult is RecentLatLong ->
                        WelcomeFlow.Location2.LatLongLocation(
                            recentResult.postcode,
                            recentResult.latitude,
                            recentResult.longitude
                        )

                    // Any other RecentSearchResult subtype falls to the else branch and throws
                    // NoWhenBranchMatchedException.
                    recentResult is RecentPostcode ->
                        WelcomeFlow.Location2.PostcodeLocation(
                            recentResult.postcode
                        )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
