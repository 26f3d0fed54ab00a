/*
 * Wraps a selected language as a single ISO code string.
 */
package com.telvinor.android.domain.language.model

data class LanguageDomainModel(
    val isoCode: String
)
