/*
 * Serializable help issue category that groups its help actions; categoryIcon may be null.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpIssueCategory(
    val categoryId: String,
    val categoryName: String,
    val categoryIcon: String?,
    val helpActions: List<ApiHelpAction>
)
