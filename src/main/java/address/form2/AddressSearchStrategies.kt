/*
 * Maps a recent address search to the values that prefill the add-address form, with one mapper
 * per country chosen through the country config base class. Most countries copy a saved address's
 * stored lines unchanged. For any other search type they build line one from the street and the
 * street number or building, using a formatted string resource. Countries without their own rule
 * pass de's mapper through the base class helpers. uk alone branches on every address type with no
 * fallback.
 */
package address.form2

import address.R
import address.form.ScreenState.AddAndPrepopulate
import android.content.res.Resources
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import config.CountryCode
import config.CountryConfig

class AddressSearchStrategies(
    countryCode: CountryCode,
    private val resources: Resources,
) : CountryConfig<(RecentSearch) -> AddAndPrepopulate>(countryCode) {
    /**
     * Formats line one with the number-or-building-then-street resource, passing number or
     * building first and street second, and copies city and postcode; uk and ie use it for
     * non-saved searches.
     */
    private fun buildStreetNumberOrBuildingMapper(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            AddAndPrepopulate(
                addressLine1 =
                    resources.getString(
                        R.string.global_address_book_prepopulated_first_line_number_or_building_street,
                        lastSearch.streetNumberOrBuilding, lastSearch.street,
                    ),
                city = lastSearch.city,
                postCode = lastSearch.postcode,
            )
        }
    }

    /**
     * Same as the mapper above, but line one uses the street-then-number-or-building resource. The
     * arguments are passed in the same order, so any difference in word order comes from the
     * resource itself. at and de use this one.
     */
    private fun buildNumberOrBuildingStreetMapper(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            AddAndPrepopulate(
                addressLine1 =
                    resources.getString(
                        R.string.global_address_book_prepopulated_first_line_street_number_or_building,
                        lastSearch.streetNumberOrBuilding, lastSearch.street,
                    ),
                city = lastSearch.city,
                postCode = lastSearch.postcode,
            )
        }
    }

    /**
     * Saved addresses keep their first three lines, city and postcode. Every other address type
     * falls back to the street-then-number mapper, which is built afresh on each call.
     */
    override fun at(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    buildNumberOrBuildingStreetMapper().invoke(lastSearch)
                }
            }
        }
    }

    /**
     * Unlike the other countries, au also carries line four for saved addresses.
     */
    override fun au(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        addressLine4 = lastSearch.addressLine4,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    // For non-saved searches the city goes into line three rather than the city
                    // field, line four is copied, and line two is left unset. So street "George
                    // St", number "10" and city "Sydney" fill line one from the resource and line
                    // three with "Sydney", while city keeps its default.
                    AddAndPrepopulate(
                        addressLine1 =
                            resources.getString(
                                R.string.global_address_book_prepopulated_first_line_number_or_building_street,
                                lastSearch.streetNumberOrBuilding, lastSearch.street,
                            ),
                        addressLine3 = lastSearch.city,
                        addressLine4 = lastSearch.addressLine4,
                        postCode = lastSearch.postcode,
                    )
                }
            }
        }
    }

    /**
     * be, ca, ch, dk, fr, nl, no and nz all pass de's mapper through the base class helpers, so
     * changing de affects all of them.
     */
    override fun be(): (RecentSearch) -> AddAndPrepopulate {
        return beOrDefault(de())
    }

    override fun ca(): (RecentSearch) -> AddAndPrepopulate {
        return caOrDefault(de())
    }

    override fun ch(): (RecentSearch) -> AddAndPrepopulate {
        return chOrDefault(de())
    }

    /**
     * Same logic as at's: saved addresses copy stored lines, and anything else uses the
     * street-then-number mapper.
     */
    override fun de(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    buildNumberOrBuildingStreetMapper().invoke(lastSearch)
                }
            }
        }
    }

    override fun dk(): (RecentSearch) -> AddAndPrepopulate {
        return dkOrDefault(de())
    }

    override fun es(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    // Non-saved searches use the street-comma-number resource, with the same
                    // argument order as the other formatters.
                    AddAndPrepopulate(
                        addressLine1 =
                            resources.getString(
                                R.string.global_address_book_prepopulated_first_line_street_comma_number_or_building,
                                lastSearch.streetNumberOrBuilding, lastSearch.street,
                            ),
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }
            }
        }
    }

    override fun fr(): (RecentSearch) -> AddAndPrepopulate {
        return frOrDefault(de())
    }

    override fun ie(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    // This is ie's only difference from at and de: non-saved searches use the
                    // number-or-building-then-street mapper.
                    buildStreetNumberOrBuildingMapper().invoke(lastSearch)
                }
            }
        }
    }

    override fun it(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                else -> {
                    // No formatting here: the street goes into line one and the number or building
                    // into line two, without being joined.
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.street,
                        addressLine2 = lastSearch.streetNumberOrBuilding,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }
            }
        }
    }

    override fun nl(): (RecentSearch) -> AddAndPrepopulate {
        return nlOrDefault(de())
    }

    override fun no(): (RecentSearch) -> AddAndPrepopulate {
        return noOrDefault(de())
    }

    override fun nz(): (RecentSearch) -> AddAndPrepopulate {
        return nzOrDefault(de())
    }

    /**
     * The when lists each address type with no else branch, so adding a new type stops this from
     * compiling until uk handles it.
     */
    override fun uk(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
                // Postcode lookups are treated like saved addresses here and copy their stored
                // lines; in the other countries they fall into the formatted branch.
                AddressType.POSTCODE, AddressType.SAVED_ADDRESS -> {
                    AddAndPrepopulate(
                        addressLine1 = lastSearch.addressLine1,
                        addressLine2 = lastSearch.addressLine2,
                        addressLine3 = lastSearch.addressLine3,
                        city = lastSearch.city,
                        postCode = lastSearch.postcode,
                    )
                }

                AddressType.GOOGLE_PLACES -> {
                    buildStreetNumberOrBuildingMapper().invoke(lastSearch)
                }

                // An unknown type prefills only an empty postcode and leaves every other field at
                // its default.
                AddressType.UNKNOWN -> {
                    AddAndPrepopulate(
                        postCode = "",
                    )
                }
            }
        }
    }
}
