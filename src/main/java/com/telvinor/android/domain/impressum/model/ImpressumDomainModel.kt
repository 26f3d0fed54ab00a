/*
 * Wraps an impressum's colophon text as a single string value.
 */
package com.telvinor.android.domain.impressum.model

data class ImpressumDomainModel(
    val colophon: String
)
