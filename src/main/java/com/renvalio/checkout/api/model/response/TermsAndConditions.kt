/*
 * Serializable model whose one required field, url, is kept as a String.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TermsAndConditions(
    val url: String
)
