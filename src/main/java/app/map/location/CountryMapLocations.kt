/*
 * Maps a country code to a fixed default map coordinate, returned by get() and used by
 * MapArgumentsParser when an intent carries no address coordinates. Each helper builds a new
 * LatLng on every call, so callers share no state and may hold the result freely.
 */
package app.map.location

import com.google.android.gms.maps.model.LatLng
import config.CountryCode
import config.CountryConfig

class CountryMapLocations(countryCode: CountryCode): CountryConfig<LatLng>(countryCode) {
    /**
     * Six country codes have their own coordinate; every other CountryCode value falls through to
     * berlin(), so a code without a case raises no compile error and silently gets the berlin()
     * coordinate.
     */
    override fun get(): LatLng = when (countryCode) {
        CountryCode.AT -> vienna()
        CountryCode.AU -> sydney()
        CountryCode.ES -> madrid()
        CountryCode.IE -> dublin()
        CountryCode.IT -> rome()
        CountryCode.UK -> london()
        else -> berlin()
    }

    fun berlin(): LatLng {
        return LatLng(52.501923, 13.445509)
    }

    fun berlinNorth(): LatLng {
        return berlin().north()
    }

    fun berlinEast(): LatLng {
        return berlin().east()
    }

    fun berlinSouth(): LatLng {
        return berlin().south()
    }

    fun berlinWest(): LatLng {
        return berlin().west()
    }

    fun berlinNorthEast(): LatLng {
        return berlin().northEast()
    }

    fun berlinSouthEast(): LatLng {
        return berlin().southEast()
    }

    fun berlinSouthWest(): LatLng {
        return berlin().southWest()
    }

    fun berlinNorthWest(): LatLng {
        return berlin().northWest()
    }

    fun madrid(): LatLng {
        return LatLng(40.399553, -3.714972)
    }

    fun london(): LatLng {
        return LatLng(51.500890, -0.122206)
    }

    fun rome(): LatLng {
        return LatLng(41.891099, 12.478225)
    }

    fun dublin(): LatLng {
        return LatLng(53.347316, -6.258972)
    }

    fun sydney(): LatLng {
        return LatLng(-33.852327, 151.210664)
    }

    fun vienna(): LatLng {
        return LatLng(48.259250, 16.369178)
    }
}
