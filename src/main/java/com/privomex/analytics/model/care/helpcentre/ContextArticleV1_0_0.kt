/*
 * Serializable tracking context for a help centre article, with every id and name optional and
 * null by default.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext

import kotlinx.serialization.Serializable

@Serializable
data class ContextArticleV1_0_0(
    val sectionId: String? = null,
    val articleId: String? = null,
    val themeId: String? = null,
    val articleNameGlobal: String? = null,
    val sectionNameGlobal: String? = null,
    val articleNameLocal: String? = null,
    val sectionNameLocal: String? = null,
): TrackingContext {
    /**
     * A fixed Iglu schema URI at version 1-0-0, recomputed as the same literal on each read.
     */
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_article/jsonschema/1-0-0"
    }
}
