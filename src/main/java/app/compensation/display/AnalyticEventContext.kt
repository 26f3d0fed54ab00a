/*
 * Groups the optional context blocks attached to an analytics event, each read from and written to
 * its own cx_-prefixed JSON key.
 */
package app.compensation.display

import com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextContactReasonV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextCsatV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextFeatureV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextFlowV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextResolutionV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.google.gson.annotations.SerializedName

/**
 * Every block is nullable, so an event carries only the contexts that apply, and Gson leaves
 * absent keys as null; note that contactReason is filled from the cx_reason key.
 */
data class AnalyticEventContext(
    @SerializedName("cx_feature")
    val feature: ContextFeatureV1_0_0?,
    @SerializedName("cx_partner")
    val partner: ContextPartnerV1_0_0?,
    @SerializedName("cx_order")
    val order: ContextOrderV1_0_0?,
    @SerializedName("cx_flow")
    val flow: ContextFlowV1_0_0?,
    @SerializedName("cx_reason")
    val contactReason: ContextContactReasonV1_0_0?,
    @SerializedName("cx_resolution")
    val resolution: ContextResolutionV1_0_0?,
    @SerializedName("cx_csat")
    val csat: ContextCsatV1_0_0?,
    @SerializedName("cx_article")
    val article: ContextArticleV1_0_0?
)
