package validator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.renvalio.location.api.model.domain.Location
import config.CountryConfig
import config.CountryCode

/**
 * The area a pinned delivery address may lie in: the bounds of the app's country. The map keeps
 * its camera inside them and a location outside them is not valid.
 */
class AddressLocationValidator(countryCode: CountryCode) : CountryConfig<LatLngBounds>(countryCode) {

    fun bounds(): LatLngBounds = get()

    fun isValid(location: Location): Boolean = bounds().contains(LatLng(location.latitude, location.longitude))

    override fun at() = LatLngBounds(LatLng(46.37, 9.53), LatLng(49.02, 17.16))
    override fun au() = LatLngBounds(LatLng(-43.64, 113.34), LatLng(-10.67, 153.57))
    override fun be() = LatLngBounds(LatLng(49.50, 2.54), LatLng(51.51, 6.41))
    override fun ca() = LatLngBounds(LatLng(41.68, -141.00), LatLng(83.11, -52.62))
    override fun ch() = LatLngBounds(LatLng(45.82, 5.96), LatLng(47.81, 10.49))
    override fun de() = LatLngBounds(LatLng(47.27, 5.87), LatLng(55.06, 15.04))
    override fun dk() = LatLngBounds(LatLng(54.56, 8.08), LatLng(57.75, 15.19))
    override fun es() = LatLngBounds(LatLng(27.64, -18.16), LatLng(43.79, 4.33))
    override fun fr() = LatLngBounds(LatLng(41.33, -5.14), LatLng(51.09, 9.56))
    override fun ie() = LatLngBounds(LatLng(51.42, -10.48), LatLng(55.39, -5.99))
    override fun it() = LatLngBounds(LatLng(35.49, 6.63), LatLng(47.09, 18.52))
    override fun nl() = LatLngBounds(LatLng(50.75, 3.36), LatLng(53.55, 7.23))
    override fun no() = LatLngBounds(LatLng(57.96, 4.65), LatLng(71.19, 31.08))
    override fun nz() = LatLngBounds(LatLng(-47.29, 166.43), LatLng(-34.39, 178.55))
    override fun uk() = LatLngBounds(LatLng(49.86, -8.65), LatLng(60.86, 1.77))
}
