/*
 * Holds the name and address sent with identity and proof-of-address requests.
 */
package com.prinovo.backend

class PersonalDetails(val firstName: String, val lastName: String, val address: String)
