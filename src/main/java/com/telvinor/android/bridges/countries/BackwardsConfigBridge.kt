/*
 * Copies a fetched Config and the chosen country into the legacy Dataset once, during
 * construction: the current country, the country list and the categories as the kitchen list, then
 * client IDs and user info.
 */
package com.telvinor.android.bridges.countries

import com.telvinor.android.data.Dataset
import com.telvinor.android.repositories.cleanup.model.requestresult.Config
import com.telvinor.android.repositories.config.country.Country

class BackwardsConfigBridge(dataset: Dataset, currentCountry: Country, config: Config) {

    init {
        dataset.checkData()
        dataset.setCurrentCountry(currentCountry, null)
        dataset.setCountryList(config.countries)
        dataset.setKitchenList(config.categories)
        dataset.readClientIDs()
        dataset.loadUserInfo()
    }
}
