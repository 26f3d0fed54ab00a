/*
 * Holds a restaurant's legal details; every field is lateinit and throws if read before
 * assignment.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.deliveryarea.Area

class LegalInfo {
    lateinit var vat: String
    lateinit var commercialRegister: String
    lateinit var address: Area
    lateinit var owner: String
    lateinit var registrationNumber: String
}
