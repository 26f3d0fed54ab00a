/*
 * Pairs a language and a country into one configuration value.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country

data class Config(val language: Language, val country: Country)
