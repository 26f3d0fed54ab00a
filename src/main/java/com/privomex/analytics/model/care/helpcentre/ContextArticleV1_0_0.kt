package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext

import kotlinx.serialization.Serializable

@Serializable
data class ContextArticleV1_0_0(
    val sectionId: String?,
    val articleId: String?,
    val themeId: String?,
    val articleNameGlobal: String?,
    val sectionNameGlobal: String?,
    val articleNameLocal: String?,
    val sectionNameLocal: String?,
): TrackingContext {
    /**
     * The version in this schema URI must match the class suffix V1_0_0; a new field shape needs a
     * new class and schema version.
     */
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_article/jsonschema/1-0-0"
    }
}
