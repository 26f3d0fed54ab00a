/*
 * Carries the email, password, country code and site code for a user-info request, and describes
 * itself through getParameters without including the password.
 */
package com.telvinor.android.repositories.userinfo.models

import com.telvinor.android.repositories.service.IRequestParameters

data class UserInfoParameters(val emailAddress: String, val password: String, val countryCode: String, val siteCode: Int) : IRequestParameters
{
    override fun getParameters():String
    {
        // Only reveals whether a password is set, never the password itself
        val pass:Boolean = if(password == "")
        {
            false
        }
        else
        {
            true
        }

        return "UserAddressParameters($emailAddress, $pass, $countryCode, $siteCode)"
    }
}
