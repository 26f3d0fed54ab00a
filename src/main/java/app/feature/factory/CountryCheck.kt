package app.feature.factory

import app.crashlog.DebugLogger
import app.preferences.RenvaLioPreferences
import app.result.Result as Result2
import app.result.getOrElse
import usecase.GetLatestRecentSearchUseCase
import app.country.ShouldDetectCountryUseCase
import com.renvalio.dalvetro.detect.DetectCountryUseCase
import com.renvalio.dalvetro.detect.DetectedCountry
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class CountryCheck(
    private val detectCountryUseCase: DetectCountryUseCase,
    private val shouldDetectCountryUseCase: ShouldDetectCountryUseCase,
    private val selectedCountry: CountryCode,
    private val renvaLioPreferences: RenvaLioPreferences,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val dispatchers: CoroutineContexts
) {
    /**
     * Success carries the onboarding step to show; Error(Unit) means no country step is needed,
     * including when detection is skipped or fails.
     */
    suspend operator fun invoke(): Result2<Unit, OnboardingStep.CountrySelection> =
        withContext(dispatchers.ioContext) {
            if (shouldDetectCountryUseCase.invoke().not()) {
                DebugLogger.logInfo(
                    "CountryCheck",
                    "ShouldDetectCountryUseCase is false. Skipping."
                )
                return@withContext Result2.Error(Unit)
            }

            // On detection failure the current selection is persisted so a stored country code
            // exists afterwards.
            val country = detectCountryUseCase.invoke().getOrElse { error ->
                DebugLogger.logInfo(
                    "CountryCheck",
                    "Failed to detect country. Programming error: $error"
                )
                // Keep the currently selected country
                renvaLioPreferences.edit()
                    .putCountryCode(selectedCountry.name)
                    .apply()
                return@withContext Result2.Error(Unit)
            }

            DebugLogger.logInfo("CountryCheck", "Detected country: $country")

            val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
            // Both a stored country code and a recent search must be absent to count as a first
            // launch.
            val isCountryCodeAndRecentSearchNull =
                renvaLioPreferences.getCountryCode() == null &&
                    recentSearch == null
            val isFirstLaunchUnserviced = isCountryCodeAndRecentSearchNull &&
                country is DetectedCountry.Unserviced
            val isFirstLaunchServiced = isCountryCodeAndRecentSearchNull &&
                country is DetectedCountry.Serviced
            val isServicedAndDifferent = country is DetectedCountry.Serviced &&
                country.countryCode != selectedCountry

            // Order matters: first-launch cases are checked before the switch prompt, so a first
            // launch in a serviced country different from the selected one gets FirstLaunchSelect,
            // not SwitchPrompt.
            if (isFirstLaunchUnserviced) {
                DebugLogger.logInfo("CountryCheck", "First launch and unserviced country")
                return@withContext Result2.Success(OnboardingStep.CountrySelection.SelectCountry)
            } else if (isFirstLaunchServiced) {
                DebugLogger.logInfo("CountryCheck", "First launch and serviced country")
                // The cast holds because isFirstLaunchServiced already required Serviced.
                val countryCode = (country as DetectedCountry.Serviced).countryCode
                return@withContext Result2.Success(
                    OnboardingStep.CountrySelection.FirstLaunchSelect(countryCode)
                )
            } else if (isServicedAndDifferent) {
                val countryCode = (country as DetectedCountry.Serviced).countryCode
                return@withContext Result2.Success(
                    OnboardingStep.CountrySelection.SwitchPrompt(countryCode)
                )
            } else {
                // Nothing to change, so persist the selected country
                DebugLogger.logInfo("CountryCheck", "No need to change country: $country")
                renvaLioPreferences.edit()
                    .putCountryCode(selectedCountry.name)
                    .apply()
                return@withContext Result2.Error(Unit)
            }
        }
}
