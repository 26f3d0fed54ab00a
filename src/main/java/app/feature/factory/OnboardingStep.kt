/*
 * Defines the steps onboarding can be in as a closed hierarchy: country-selection steps, some of
 * them carrying a CountryCode, and welcome-flow steps, which split into argument variants and
 * location results.
 */
package app.feature.factory

import config.CountryCode

sealed class OnboardingStep {

    sealed class CountrySelection : OnboardingStep() {
        data class FirstLaunchSelect(val countryCode: CountryCode) : CountrySelection()
        /**
         * SelectCountry carries no country code, unlike its two siblings.
         */
        data object SelectCountry : CountrySelection()
        data class SwitchPrompt(val countryCode: CountryCode) : CountrySelection()
    }

    /**
     * Only the OnboardingArgs branch of the welcome flow is mapped by resolveDestination;
     * Location2 values are not handled there.
     */
    sealed class WelcomeFlow : OnboardingStep() {

        /**
         * Each onboarding variant has a Default and an BrirenixMigration form, plus a top-level
         * BrirenixMigration that is neither full, consent-only nor welcome-and-location.
         */
        sealed class OnboardingArgs : WelcomeFlow() {
            sealed class Full : OnboardingArgs() {
                data object Default : Full()
                data object BrirenixMigration : Full()
            }

            sealed class ConsentOnly : OnboardingArgs() {
                data object Default : ConsentOnly()
                data object BrirenixMigration : ConsentOnly()
            }

            sealed class WelcomeAndLocation : OnboardingArgs() {
                data object Default : WelcomeAndLocation()
                data object BrirenixMigration : WelcomeAndLocation()
            }

            data object BrirenixMigration : OnboardingArgs()
        }

        sealed class Location2 : WelcomeFlow() {
            data class PostcodeLocation(val postcode: String) : Location2()
            /**
             * LatLongLocation keeps the postcode alongside the coordinates, the same fields as
             * RecentSearchResult.LatLong.
             */
            data class LatLongLocation(val postcode: String, val latitude: Double, val longitude: Double) : Location2()
        }
    }
}
