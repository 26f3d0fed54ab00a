/*
 * Picks the first onboarding step after the splash screen by running a country check and the main
 * route check at the same time on the IO context. A country route, if the country check yields
 * one, wins; otherwise the main route is used. The chosen step is turned into a readable label and
 * written to the debug log, a crash-log breadcrumb, a crash custom key and the splash logger. The
 * class also acts as a () -> String that returns its log tag.
 */
package app.feature.factory

import app.crashlog.CrashLogger
import app.crashlog.logLazily
import app.feature.factory.OnboardingStep.CountrySelection.FirstLaunchSelect
import app.feature.factory.OnboardingStep.CountrySelection.SelectCountry
import app.feature.factory.OnboardingStep.CountrySelection.SwitchPrompt
import app.feature.factory.OnboardingStep.WelcomeFlow
import app.result.Result as Result2
import app.result.getOrElse
import splash.SplashLogger
import coroutines.CoroutineContexts
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class GetRouteAfterSplashUseCase(
    private val mainRouteCheck: MainRouteCheck,
    private val countryCheck: CountryCheck,
    private val crashLogger: CrashLogger,
    private val splashLogger: SplashLogger,
    private val dispatchers: CoroutineContexts,
) : () -> String {

    private val logTag: () -> String = { "GetRouteAfterSplashUseCase" }

    /**
     * Both checks start before either is awaited, so the main route is always computed even when
     * the country route ends up winning.
     */
    suspend operator fun invoke(shouldCheckCountry: Boolean): OnboardingStep {
        return withContext(dispatchers.ioContext) {
            val routeAfterSplash = supervisorScope {
                val countryCheckAsync =
                    async {
                        if (shouldCheckCountry) {
                            countryCheck()
                        } else {
                            logLazily { "Country check skip requested by caller." }
                            // An Error result makes getOrElse(null) below return null, so skipping
                            // the country check always falls through to the main route.
                            Result2.Error(Unit)
                        }
                    }
                val mainRouteCheckAsync = async { mainRouteCheck() }

                val countryResult = countryCheckAsync.await()
                val mainRouteResult = mainRouteCheckAsync.await()

                // A country route, when present, takes precedence over the main route
                countryResult.getOrElse(null) ?: run {
                    // Reached when getOrElse(null) gives null, for example when shouldCheckCountry
                    // is false.
                    logLazily { "No country switching needed. Proceed as normal." }
                    mainRouteResult
                }
            }
            logRouteAfterSplash(routeAfterSplash)
            return@withContext routeAfterSplash
        }
    }

    private fun logRouteAfterSplash(routeAfterSplash: OnboardingStep) {
        // Because this when is used as a value it must be exhaustive, so a new OnboardingStep
        // subtype needs a label here before this compiles.
        val routeLogName =
            when (routeAfterSplash) {
                SelectCountry -> "Select Country"
                WelcomeFlow.OnboardingArgs.WelcomeAndLocation.Default -> "New User Experience - WelcomeAndLocation default"
                WelcomeFlow.OnboardingArgs.WelcomeAndLocation.BrirenixMigration -> "New User Experience - WelcomeAndLocation BrireNixMigration"
                is WelcomeFlow.Location2 -> "SERP"
                is SwitchPrompt -> "Prompt Country Switch to ${routeAfterSplash.countryCode}"
                is FirstLaunchSelect -> "First Launch Select Country: selected ${routeAfterSplash.countryCode}"
                WelcomeFlow.OnboardingArgs.Full.Default -> "New User Experience - Full Default"
                WelcomeFlow.OnboardingArgs.Full.BrirenixMigration -> "New User Experience - Full BrireNixMigration"
                WelcomeFlow.OnboardingArgs.ConsentOnly.Default -> "Consent request - Default"
                WelcomeFlow.OnboardingArgs.ConsentOnly.BrirenixMigration -> "Consent request - BrireNixMigration"
                WelcomeFlow.OnboardingArgs.BrirenixMigration -> "Existing user with location - BrireNixMigration"
            }

        logLazily { routeLogName }
        // The breadcrumb, the custom key and the splash logger get the label with a
        // RouteAfterSplash: prefix, while the debug log gets the bare label.
        crashLogger.logBreadcrumb("GetRouteAfterSplashUseCase", "RouteAfterSplash: $routeLogName")
        crashLogger.setCustomKey(CrashLogger.CrashKey.ROUTE_AFTER_SPLASH, "RouteAfterSplash: $routeLogName")

        splashLogger.log("RouteAfterSplash: $routeLogName")
    }

    /**
     * Returns the tag from logTag, which lets the class serve as a () -> String.
     */
    override fun invoke(): String = logTag()
}
