/*
 * Marker category that Menu places first to head the top sellers.
 */
package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType

import java.io.Serializable

data class PopularCategory(
    override val productIds: MutableList<String>,
) : Serializable, CategoryType
