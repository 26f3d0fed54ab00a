/*
 * Adds first name, last name and an address id to Address, each defaulting to empty.
 */
package com.telvinor.android.repositories.addresses.model

class UserAddress : Address() {
    var firstName: String = ""
    var lastName: String = ""
    var addressId: String = ""
}
