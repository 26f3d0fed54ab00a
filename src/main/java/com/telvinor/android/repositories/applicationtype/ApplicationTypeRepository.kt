/*
 * Declares how an application type is resolved from a package name and a country.
 */
package com.telvinor.android.repositories.applicationtype

import com.telvinor.android.repositories.config.country.Country

interface ApplicationTypeRepository {
    fun getApplicationType(appPackage: String, country: Country): ApplicationTypeEntity
}
