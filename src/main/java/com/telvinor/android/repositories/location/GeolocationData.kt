/*
 * Mutable address fields for a position, each defaulting to an empty string.
 */
package com.telvinor.android.repositories.location

class GeolocationData {

    constructor()

    var postcode: String = ""
    var country: String = ""
    var city: String = ""
    var province: String = ""
}
