/*
 * Models a geocoding response as a status plus a list of results, each with address components,
 * geometry and types. Each address getter finds a short name by component type through one linear
 * search, and streetAddress joins four of them into one line. The nested classes are inner, so
 * each instance is tied to an enclosing one.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.enums.GooglePlaceStatus

class GeocodeResult {
    var results: List<Geocode> = arrayListOf()
    /**
     * Declared lateinit, so reading status before it is assigned throws.
     */
    lateinit var status: GooglePlaceStatus

    inner class Geocode {
        var address_components: List<AddressComponent> = arrayListOf()
        var formatted_address: String = ""
        var geometry: Geometry = Geometry()
        var place_id: String = ""
        var types: List<String> = arrayListOf()

        inner class AddressComponent {
            var long_name: String = ""
            var short_name: String = ""
            var types: ArrayList<String> = arrayListOf()
        }

        inner class Geometry {
            var location: Location = Location()
            var location_type: String = ""
            var viewport: Viewport = Viewport()
        }

        inner class Location {
            var lat = 0.0
            var lng = 0.0
        }

        inner class Viewport {
            var northeast: Location = Location()
            var southwest: Location = Location()
        }

        /**
         * Empty unless the result is typed street_address or premise. For example, "Main St", "5",
         * "1000" and "Ghent" give "Main St 5, 1000 Ghent", and a missing part keeps its
         * separators, as in "Main St , 1000 Ghent".
         */
        val streetAddress: String
            get() = if (!types.contains("street_address") && !types.contains("premise")) {
                ""
            } else street + " " + houseNumber + ", " + postcode + " " + city

        val street: String
            get() = getShortName("route")

        val houseNumber: String
            get() = getShortName("street_number")

        val postcode: String
            get() = getShortName("postal_code")

        val city: String
            get() = getShortName("locality")

        val isoCode: String
            get() = getShortName("country")

        /**
         * Returns the short name of the first component whose types include type, so a later match
         * is never used, or empty when none matches.
         */
        private fun getShortName(type: String): String {
            for (component in address_components) {
                if (component.types.contains(type)) return component.short_name
            }
            return ""
        }
    }
}
