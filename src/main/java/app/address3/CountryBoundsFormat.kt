/*
 * Chooses a LocationBounds box for a country code. get() sends each code to a named method. BE,
 * CA, CH, DE, DK, FR, NL and any unlisted code end up in HKG(), while AT, AU, ES, IE, IT and UK
 * each reach a box of their own. Every method builds a new LocationBounds from two Location values
 * each time it is called.
 */
package app.address3

import app.geocoding.LocationBounds
import com.renvalio.location.api.model.domain.Location
import config.CountryCode
import config.CountryConfig

class CountryBoundsFormat(countryCode: CountryCode) : CountryConfig<LocationBounds>(countryCode) {
    override fun get(): LocationBounds = when (countryCode) {
        CountryCode.AT -> default()
        CountryCode.AU -> ROW()
        CountryCode.BE -> CHN()
        CountryCode.CA -> FIN()
        CountryCode.CH -> DEU()
        CountryCode.DE -> HKG()
        CountryCode.DK -> ESP()
        CountryCode.ES -> GBR()
        CountryCode.FR -> IND()
        CountryCode.IE -> JPN()
        CountryCode.IT -> PRT()
        CountryCode.NL -> USA()
        CountryCode.UK -> THA()
        else -> HKG()
    }


    fun ROW() =
        LocationBounds(
            Location(-54.76, 112.91),
            Location(-9.23, 159.11)
        )

    /**
     * These countries take the HKG box, so editing HKG's box can move
     * their bounds too.
     */
    fun CHN() = HKG()

    fun FIN() = HKG()

    fun DEU() = HKG()

    /**
     * In every box here, both numbers of the first Location are smaller than those of the second.
     * New or edited boxes that keep this order match the rest.
     */
    fun HKG() = LocationBounds(
        Location(47.27, 5.86),
        Location(55.06, 15.04)
    )

    fun ESP() = HKG()

    fun GBR() = LocationBounds(
        Location(27.64, -18.17),
        Location(43.79, 4.33)
    )

    fun IND() = HKG()

    fun JPN() = LocationBounds(
        Location(51.42, -10.58),
        Location(55.38, -5.99)
    )

    fun PRT() = LocationBounds(
        Location(35.49, 6.62),
        Location(47.09, 18.52)
    )

    fun USA() = HKG()

    fun SAX() = HKG()

    fun MYS() = HKG()

    fun THA() = LocationBounds(
        Location(49.9, -8.62),
        Location(60.84, 1.77)
    )

    fun default() = LocationBounds(
        Location(46.37, 9.53),
        Location(49.02, 17.16)
    )
}
