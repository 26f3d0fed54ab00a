/*
 * Converts the address-search API models into the app's address.search types. A details feature
 * becomes a location plus a Properties record. A suggestions response becomes a list of
 * AddressSuggestion, with its session passed through. Accuracy and provider are derived from raw
 * strings and scores: parseProvider reduces the provider string to GOOGLE or UNKNOWN, and
 * mapAddressType uses that result to decide whether the accuracy score is meaningful.
 */
package app.addressautocomplete

import address.search.AddressSuggestion
import address.search.AddressType
import address.search.GetAddressDetailsResponse
import address.search.GetAddressSuggestionsResponse
import address.search.Properties
import address.search.Source
import address.search.StructuredAddress
import address.search.SuggestionKind
import com.renvalio.location.api.model.api.jet.ApiAddressDetailsFeature
import com.renvalio.location.api.model.api.jet.ApiAddressSuggestion
import com.renvalio.location.api.model.api.jet.ApiAddressSuggestionsResponse
import com.renvalio.location.api.model.api.jet.ApiGeometry
import com.renvalio.location.api.model.api.jet.ApiProperties
import com.renvalio.location.api.model.api.jet.ApiSource
import com.renvalio.location.api.model.api.jet.ApiStructuredAddress
import com.renvalio.location.api.model.domain.Location
import app.geocoding.AddressPrecision
import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality
import app.geocoding.GeocodeProvider
import app.geocoding.toGoogleAccuracy
import geodata.AddressLocation

/**
 * The precision taken from accuracyScore is used only when the provider parses as GOOGLE. Any
 * other provider string, null included, gives GeocodeAccuracy.UNKNOWN.
 */
@Suppress("UnsafeCallOnNullableType")
private fun ApiProperties.mapAddressType(): GeocodeAccuracy {
  val precision = AddressPrecision.fromScore(accuracyScore)
  return when (parseProvider(geocodingProvider)) {
    GeocodeProvider.GOOGLE -> precision.toGoogleAccuracy()
    GeocodeProvider.UNKNOWN -> GeocodeAccuracy.UNKNOWN
    else -> GeocodeAccuracy.NOT_FOUND
  }
}

/**
 * Uses exact, case-sensitive string equality against GOOGLE's provider value, so every other
 * string and null become UNKNOWN.
 */
private fun parseProvider(provider: String?) = when (provider) {
  GeocodeProvider.GOOGLE.provider -> GeocodeProvider.GOOGLE
  else -> GeocodeProvider.UNKNOWN
}

/**
 * The raw type and next values are resolved through the fromAddressType lookups on AddressType and
 * SuggestionKind.
 */
internal fun ApiAddressSuggestion.toSuggestion() = AddressSuggestion(
  description = description,
  id = id,
  postcode = postcode,
  type = AddressType.fromAddressType(this.type),
  next = SuggestionKind.fromAddressType(this.next)
)

// Coordinates come as [longitude, latitude]; any other shape maps to an out-of-range location.
@Suppress("MagicNumber")
internal fun ApiGeometry.toLocation(): AddressLocation {
  // For example, coordinates [13.4, 52.5] give latitude 52.5 and longitude 13.4, while an empty or
  // three-element list gives Double.MAX_VALUE for both.
  return when {
    coordinates.size == 2 -> AddressLocation(
      Location(
        latitude = coordinates[1],
        longitude = coordinates[0]
      )
    )
    else -> AddressLocation(
      Location(
        latitude = Double.MAX_VALUE,
        longitude = Double.MAX_VALUE
      )
    )
  }
}

internal fun ApiAddressDetailsFeature.toFeature() = GetAddressDetailsResponse(
  geometry = geometry.toLocation(),
  properties = properties.toAddress()
)

/**
 * Suggestions keep the API's order, and an empty addresses list yields an empty suggestion list.
 */
internal fun ApiAddressSuggestionsResponse.toSuggestionsResult() = GetAddressSuggestionsResponse(
  addresses.map { it.toSuggestion() },
  session
)

/**
 * Absent source or structuredAddress stay null. The provider string is parsed both here and inside
 * mapAddressType, and both parses give the same result for the same input.
 */
internal fun ApiProperties.toAddress() = Properties(
  address = address,
  countryCode = countryCode,
  formattedAddress = formattedAddress,
  source = source?.toSource(),
  structuredAddress = structuredAddress?.toStructuredAddress(),
  accuracyScore = mapAddressType(),
  geocodingProvider = parseProvider(geocodingProvider),
  matchScore = GeocodeMatchQuality.fromScore(matchScore),
  tenant = tenant
)

/**
 * The arguments are positional, systemId first and externalId second.
 */
internal fun ApiSource.toSource() = Source(systemId, externalId)

/**
 * adminAreaLevel1 is the only field whose name changes, becoming adminArea; every other field maps
 * to the same name.
 */
internal fun ApiStructuredAddress.toStructuredAddress() = StructuredAddress(
  premise = premise,
  streetNumberOrBuilding = streetNumberOrBuilding,
  street = street,
  line1 = line1,
  locality = locality,
  city = city,
  postcode = postcode,
  adminArea = adminAreaLevel1,
  country = country
)
