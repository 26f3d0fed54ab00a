/*
 * Exposes the country list, current country, language and configuration as read-only LiveData for
 * observers to watch; implementers decide how and when the values change.
 */
package com.telvinor.android.core

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.config.Config
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.Language

interface ConfigViewModel {
    val countryList: LiveData<List<Country>>
    val country: LiveData<Country>
    val language: LiveData<Language>
    val config: LiveData<Config>
}
