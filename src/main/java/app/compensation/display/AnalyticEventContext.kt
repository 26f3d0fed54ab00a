package app.compensation.display

import com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextContactReasonV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextCsatV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextFeatureV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextFlowV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextResolutionV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import ph.c_2

/**
 * Each cx_ key maps to one versioned context type; any of them may be null, so consumers must send
 * only those present. Changing a context version means changing its import and the field type
 * together, because the serialized key does not change.
 */
data class AnalyticEventContext(
    @c_2("cx_feature")
    val feature: ContextFeatureV1_0_0?,
    @c_2("cx_partner")
    val partner: ContextPartnerV1_0_0?,
    @c_2("cx_order")
    val order: ContextOrderV1_0_0?,
    @c_2("cx_flow")
    val flow: ContextFlowV1_0_0?,
    @c_2("cx_reason")
    val contactReason: ContextContactReasonV1_0_0?,
    @c_2("cx_resolution")
    val resolution: ContextResolutionV1_0_0?,
    @c_2("cx_csat")
    val csat: ContextCsatV1_0_0?,
    @c_2("cx_article")
    val article: ContextArticleV1_0_0?
)
