package app.map.location

import com.google.android.gms.maps.model.LatLng
import config.CountryCode
import config.CountryConfig

/**
 * Supplies a fixed map location per city for the configured country; the compass variants are all
 * derived from berlin(), so moving that point moves them too.
 */
internal class CountryMapLocations(private val countryCode: CountryCode): CountryConfig<LatLng>(countryCode) {
    override fun berlin(): LatLng {
        return LatLng(52.501923, 13.445509)
    }

    override fun berlinNorth(): LatLng {
        // Offset from berlin() by the north() extension; the step size is set there, not here.
        return berlin().north()
    }

    override fun berlinEast(): LatLng {
        return berlin().east()
    }

    override fun berlinSouth(): LatLng {
        return berlin().south()
    }

    override fun berlinWest(): LatLng {
        return berlin().west()
    }

    override fun berlinNorthEast(): LatLng {
        return berlin().northEast()
    }

    override fun berlinSouthEast(): LatLng {
        return berlin().southEast()
    }

    override fun berlinSouthWest(): LatLng {
        return berlin().southWest()
    }

    override fun berlinNorthWest(): LatLng {
        return berlin().northWest()
    }

    /**
     * Each city returns a fresh LatLng on every call, so callers may hold the value without
     * sharing state.
     */
    override fun madrid(): LatLng {
        return LatLng(40.399553, -3.714972)
    }

    override fun london(): LatLng {
        return LatLng(51.500890, -0.122206)
    }

    override fun rome(): LatLng {
        return LatLng(41.891099, 12.478225)
    }

    override fun dublin(): LatLng {
        return LatLng(53.347316, -6.258972)
    }

    override fun sydney(): LatLng {
        return LatLng(-33.852327, 151.210664)
    }

    override fun vienna(): LatLng {
        return LatLng(48.259250, 16.369178)
    }
}
