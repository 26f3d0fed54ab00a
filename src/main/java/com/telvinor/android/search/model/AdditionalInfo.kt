/*
 * Immutable entry: an index, optional text, optional icon resource, red flag.
 */
package com.telvinor.android.search.model

data class AdditionalInfo(val index: Int, val text: String? = null, val iconRes: Int? = null, val redColor: Boolean = false)
