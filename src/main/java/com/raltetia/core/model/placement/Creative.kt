/*
 * An immutable creative value; data-class equality compares all five fields, including list and
 * map contents.
 */
package com.raltetia.core.model.placement

data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
