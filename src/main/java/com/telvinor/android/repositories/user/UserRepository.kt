/*
 * Contract for holding the signed-in user, replacing or editing its fields, resetting it on
 * removal and exposing its password.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.domain.user.User

interface UserRepository {
    val user: User
    fun update(user: User)
    fun updateEmail(email: String?)
    fun updateName(firstName: String?, lastName: String?)
    fun updatePhone(phone: String?)
    fun updateSocialLogin(userName: String?, email: String?)
    fun removeUser()
    fun clearOldOrdersMaxCount()
    var password: String?
}
