/*
 * Decides which AddressStateResult an entered address gets, based on a country check, the
 * vague-address flags for collection and delivery, and the global address search flag.
 * checkAddress is the only entry point. It reads the global flag once and asks CountryCodeResolver
 * whether the given properties' country matches. A mismatch, or a match where vague addresses are
 * allowed, goes to resolveNonVagueAddress, which returns a global result or a validated one and
 * logs the tracking event. A match without vague permission goes to validateAddressDetails, which
 * either returns a global result or hands off to AddressStateMapper.
 */
package peldabex

import javax.inject.Inject

import app.addresssearch.tracking.AddressSearchTracker
import app.feature.GlobalAddressSearchFeature
import app.location.settings.AllowVagueAddressesForDeliveryFeature
import app.location.settings.LocationCollectionFlag
import config.Country
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode
import address.search.Properties as AddressDetailsProperties

class AddressDetailChecker @Inject constructor(
    private val locationEventTracker: AddressSearchTracker,
    private val allowVagueAddressesForCollectionFeature: LocationCollectionFlag,
    private val allowVagueAddressesForDeliveryFeature: AllowVagueAddressesForDeliveryFeature,
    private val getDisplayCountryFromCountryCodeUseCase: GetDisplayCountryFromCountryCodeUseCase,
    private val locationGlobalAddressSearchFeature: GlobalAddressSearchFeature,
    private val addressDetailResultValidator: AddressStateMapper,
    private val addressDetailValidator: CountryCodeResolver,
) {

    /**
     * Uses a null country code when the properties are null, and leaves that case to
     * Country.fromCode.
     */
    private suspend fun getCountryDisplayName(it: AddressDetailsProperties?) =
        getDisplayCountryFromCountryCodeUseCase(Country.fromCode(it?.countryCode))

    /**
     * True only when the collection toggle is selected and the collection flag is on.
     */
    private fun PeldaBexState.canAllowVagueCollection(): Boolean {
        return if (isCollectionToggleSelected && allowVagueAddressesForCollectionFeature.isEnabled()) {
            true
        } else {
            false
        }
    }

    /**
     * Tests the opposite toggle value from canAllowVagueCollection, so both can never be true for
     * the same state.
     */
    private fun PeldaBexState.canAllowVagueDelivery(): Boolean {
        return if (!isCollectionToggleSelected && allowVagueAddressesForDeliveryFeature.isEnabled()) {
            true
        } else {
            false
        }
    }

    /**
     * Picks the flag that matches the current toggle: a state with the collection toggle off never
     * checks the collection flag.
     */
    private fun PeldaBexState.isVagueAddressAllowed(): Boolean {
        return canAllowVagueCollection() || canAllowVagueDelivery()
    }

    /**
     * Returns either a global result or an already-validated result; only the validated branch
     * fires a tracking event. For example, with the flag on and countryName equal to
     * CurrentCountry, the result is AlreadyValidatedAddressStateResult(isVagueAddressState).
     */
    private suspend fun resolveNonVagueAddress(
        addressState: AddressDetailsProperties?,
        isVagueAddressState: Boolean,
        isGlobalSearchFeatureFlagEnabled: Boolean
    ): AddressStateResult {
        val countryName = getDisplayCountryFromCountryCodeUseCase(Country.fromCode(addressState?.countryCode))
        // With global search on, any country other than the current or an unsupported one yields a global
        // result; everything else counts as validated and is tracked as precise or approximate.
        return when {
            (countryName != DisplayCountryCode.CurrentCountry &&
                    countryName != DisplayCountryCode.UnsupportedCountryCode &&
                    isGlobalSearchFeatureFlagEnabled) -> {
                // A missing formatted address becomes an empty string rather than null.
                AddressStateResult.GlobalAddressStateResult(addressState?.formattedAddress.orEmpty(), countryName)
            }
            else -> {
                // isVagueAddressState picks between the precise and the approximate
                // valid-autocomplete event, and it is copied into the result.
                if (!isVagueAddressState) {
                    locationEventTracker.trackValidAutocomplete()
                } else {
                    locationEventTracker.trackValidAutocompleteApproximate()
                }
                AddressStateResult.AlreadyValidatedAddressStateResult(isVagueAddressState)
            }
        }
    }

    /**
     * addressDetails decides the display country, while properties (the caller's raw props) and
     * the state's formatted address go to the mapper.
     */
    private suspend fun validateAddressDetails(
        addressState: PeldaBexState,
        isGlobalSearchFeatureFlagEnabled: Boolean,
        addressDetails: AddressDetailsProperties?,
        properties: AddressDetailsProperties?,
        isInitialAddressSubmittedByUser: Boolean
    ) = when (isGlobalSearchFeatureFlagEnabled) {
        true -> {
            // Only another supported country skips validation; the current and unsupported
            // countries still go through the mapper with that country.
            when (val result = getCountryDisplayName(addressDetails)) {
                is DisplayCountryCode.Internal, is DisplayCountryCode.External -> {
                    AddressStateResult.GlobalAddressStateResult(
                        addressDetails?.formattedAddress.orEmpty(), result
                    )
                }

                DisplayCountryCode.CurrentCountry,
                DisplayCountryCode.UnsupportedCountryCode -> {
                    // isReverse is not passed in this branch, unlike the flag-off branch.
                    addressDetailResultValidator.toAddressState(
                        properties = properties,
                        stateFormattedAddress = addressState.addressDetails?.properties?.formattedAddress.orEmpty(),
                        displayCountry = result,
                        isGlobalFeatureEnabled = true
                    )
                }
            }
        }
        false -> {
            // isGlobalFeatureEnabled is always false here, and isReverse carries whether the user
            // submitted the first address.
            addressDetailResultValidator.toAddressState(
                properties = properties,
                stateFormattedAddress = addressState.addressDetails?.properties?.formattedAddress.orEmpty(),
                displayCountry = getCountryDisplayName(addressDetails),
                isGlobalFeatureEnabled = isGlobalSearchFeatureFlagEnabled,
                isReverse = isInitialAddressSubmittedByUser
            )
        }
    }

    /**
     * Callers get an AddressStateResult that is already tracked when it comes from
     * resolveNonVagueAddress; the mapper path logs no event here.
     */
    suspend fun checkAddress(
        props: AddressDetailsProperties?,
        addressState: PeldaBexState,
        isInitialAddressSubmittedByUser: Boolean
    ): AddressStateResult {

        // Prefer the address details held in the state, falling back to the given properties.
        val addressDetails = addressState.addressDetails?.properties ?: props
        // Read once, so the resolver and every branch below see the same flag value within one
        // call.
        val isGlobalSearchFeatureFlagEnabled = locationGlobalAddressSearchFeature.isEnabled()

        // The country check uses props, not the merged addressDetails, so the state's own details
        // do not affect this decision.
        return when (val addressDetailsCountryMatchesDeliveryCountry = addressDetailValidator.matchesPropertyCountry(
            properties = props,
            isGlobalFeatureEnabled = isGlobalSearchFeatureFlagEnabled
        )
        ) {
            false -> {
                // The match value is false here, so a non-global result is tracked as a precise
                // valid autocomplete.
                resolveNonVagueAddress(addressDetails, addressDetailsCountryMatchesDeliveryCountry, isGlobalSearchFeatureFlagEnabled)
            }
            true -> {
                if (addressState.isVagueAddressAllowed()) {
                    // Vague addresses pass without the mapper, tracked as approximate.
                    resolveNonVagueAddress(addressDetails, true, isGlobalSearchFeatureFlagEnabled)
                } else {
                    // Passed the country check and vague addresses aren't allowed: validate the details
                    validateAddressDetails(
                        addressState,
                        isGlobalSearchFeatureFlagEnabled,
                        addressDetails,
                        props,
                        isInitialAddressSubmittedByUser
                    )
                }
            }
        }
    }
}
