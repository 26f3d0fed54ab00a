/*
 * Resolves the application type by passing the package name and the country's internal code to the
 * enum lookup, so an unknown pair gives OTHER.
 */
package com.telvinor.android.repositories.applicationtype

import com.telvinor.android.repositories.config.country.Country

class ApplicationTypeRepositoryImpl: ApplicationTypeRepository {
    override fun getApplicationType(appPackage: String, country: Country): ApplicationTypeEntity {
        return ApplicationTypeEntity.findAppType(appPackage, country.countryInternalCode)
    }
}
