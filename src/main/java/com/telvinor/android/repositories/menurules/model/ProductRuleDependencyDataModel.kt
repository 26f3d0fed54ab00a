package com.telvinor.android.repositories.menurules.model

/** The ids that the product or addition [id] depends on. */
data class ProductRuleDependencyDataModel(
    val id: String,
    val dependency: Set<String> = emptySet()
)
