/*
 * Contract for saving several user details at once, keyed by UserDetail.
 */
package com.telvinor.android.repositories.user

interface UserDetailsRepository {

    fun update(details: Map<UserDetail, String>)
}
