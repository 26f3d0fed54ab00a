package address.form2

import address.R
import address.form.ScreenState.AddAndPrepopulate
import android.content.res.Resources
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import config.CountryCode
import config.CountryConfig

/**
 * Per-country mappers that turn a recent search into prefilled address form fields; a saved
 * address keeps its stored lines, while other searches build line1 from building number and street
 * name.
 */
class AddressSearchStrategies(
    countryCode: CountryCode,
    private val resources: Resources,
) : CountryConfig<(RecentSearch) -> AddAndPrepopulate>(countryCode) {
    /**
     * Uses the number-or-building-then-street format string; argument order is always building
     * number, then street name.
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
     * Uses the street-then-number-or-building format string with the same argument order as
     * buildStreetNumberOrBuildingMapper; the resource alone decides the order shown.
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

    override fun b(): (RecentSearch) -> AddAndPrepopulate {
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
     * Unlike the others, this one copies addressLine4 for saved addresses.
     */
    override fun c(): (RecentSearch) -> AddAndPrepopulate {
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
                    // For non-saved searches, the city goes to line3 and the city field is left
                    // unset; addressLine4 is still copied.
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
     * d, e, f, h, j, m, n and o all pass g's mapper through the base class helpers, so changing g
     * affects all of them.
     */
    override fun d(): (RecentSearch) -> AddAndPrepopulate {
        return r(g())
    }

    override fun e(): (RecentSearch) -> AddAndPrepopulate {
        return s(g())
    }

    override fun f(): (RecentSearch) -> AddAndPrepopulate {
        return t(g())
    }

    override fun g(): (RecentSearch) -> AddAndPrepopulate {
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

    override fun h(): (RecentSearch) -> AddAndPrepopulate {
        return u(g())
    }

    override fun i(): (RecentSearch) -> AddAndPrepopulate {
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
                    // Uses the comma-separated street and number format string.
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

    override fun j(): (RecentSearch) -> AddAndPrepopulate {
        return v(g())
    }

    override fun k(): (RecentSearch) -> AddAndPrepopulate {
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
                    buildStreetNumberOrBuildingMapper().invoke(lastSearch)
                }
            }
        }
    }

    override fun l(): (RecentSearch) -> AddAndPrepopulate {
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
                    // Here street and building number fill separate lines instead of one formatted
                    // line.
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

    override fun m(): (RecentSearch) -> AddAndPrepopulate {
        return w(g())
    }

    override fun n(): (RecentSearch) -> AddAndPrepopulate {
        return x(g())
    }

    override fun o(): (RecentSearch) -> AddAndPrepopulate {
        return y(g())
    }

    /**
     * Postcode searches are treated like saved addresses, and the stored lines are copied as they
     * are.
     */
    override fun p(): (RecentSearch) -> AddAndPrepopulate {
        return { lastSearch: RecentSearch ->
            when (lastSearch.addressType) {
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

                // An unknown type prefills nothing and passes an empty postcode.
                AddressType.UNKNOWN -> {
                    AddAndPrepopulate(
                        postCode = "",
                    )
                }
            }
        }
    }
}
