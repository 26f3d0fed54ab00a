/*
 * Holds the age-consent dialog's title, body and two button labels, together with the details the
 * answer applies to.
 */
package com.telvinor.android.ageverification.uimodel

data class ConsentRequiredUiModel(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
    val details: AgeVerificationDetailsUiModel
)
