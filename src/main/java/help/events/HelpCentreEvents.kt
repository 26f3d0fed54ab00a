/*
 * Builds the help-centre analytics events, each a TeamEvent carrying a schema URI, Team.Help and a
 * list of tracking contexts. Almost every builder starts its list with the feature context from
 * helpCentreFeature; contactFormSuccess sends none. Order data is added through two private list
 * extensions that skip null input and return the same list so calls can chain. slugify normalises
 * titles and section names before they are stored, and toScreenEvent turns an AnalyticEvent's
 * nullable context fields into a flat list.
 */
package help.events

import analytics.model.SelfDescribingEvent
import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent
import app.checkout.model.Order
import app.compensation.display.AnalyticEvent
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.care.helpcentre.ContextFeatureV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_1
import display.order.OrderDisplayData
import helpcenter.Article
import java.util.UUID
import faq.model.FaqSection as Section

/**
 * Converts the passed article to a contextArticle for tracking.
 *
 * Slugifies the title and section name.
 * Includes the contextArticle and a helpCentreFeature
 */
fun articleSelect(article: Article): TeamEvent {
    // Local names come from the localized getters and global names from the default ones, each
    // slugified, so a title "Where's my order?" is stored as where-s-my-order-.
    val contexts = listOf(
            com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0(
                    article.getSectionId(),
                    article.getId(),
                    articleNameLocal = article.getLocalizedTitle().slugify(),
                    sectionNameLocal = article.getLocalizedSectionName().slugify(),
                    articleNameGlobal = article.getTitle().slugify(),
                    sectionNameGlobal = article.getSectionName().slugify()
            ),
            helpCentreFeature()
    )
    return TeamEvent(
            "iglu:jet.care.helpcentre/article_select/jsonschema/1-0-0",
            Team.Help,
            contexts)
}

fun orderSelect(order: Order?): TeamEvent {
    // Starts with only the feature context; a null order leaves it that way.
    val contexts = mutableListOf<TrackingContext>(
            helpCentreFeature()
    )
            .addOrderContext(order)
    return TeamEvent(
            "iglu:jet.care.helpcentre/order_select/jsonschema/1-0-0",
            Team.Help,
            contexts)
}

fun changeOrderSubmit(orderSelected: OrderDisplayData?): TeamEvent {
    val contexts = mutableListOf<TrackingContext>(
        helpCentreFeature())
        .addOrderSelectedContext(orderSelected)
    return TeamEvent(
        "iglu:jet.care.helpcentre/changeOrder_submit/jsonschema/1-0-0",
        Team.Help,
        contexts)
}

/**
 * Appends an order context built from the order's id, basket total, lowercased status and
 * timestamp; on null the list is returned untouched.
 */
private fun MutableList<TrackingContext>.addOrderContext(order: Order?): MutableList<TrackingContext> {
    order?.run {
        ContextOrderV1_0_1(
                id,
                basketInfo.total,
                statusInfo.status.lowercase(),
                timestamp
        ).let { add(it) }
    }
    return this
}
/**
 * Same as addOrderContext but reads the display model, using the lowercased name of its status
 * enum constant as the status string.
 */
private fun MutableList<TrackingContext>.addOrderSelectedContext(order: OrderDisplayData?): MutableList<TrackingContext> {
    order?.run {
        ContextOrderV1_0_1(
            orderId,
            orderTotal,
            orderStatus.name.lowercase(),
            orderTimestamp
        ).let { add(it) }
    }
    return this
}

fun chatSelect(article: Article): TeamEvent {
    // Only the section id and section names are filled; the article id and article names are
    // passed as empty strings.
    val contexts = listOf(
            com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0(
                    article.getSectionId(),
                    "",
                    "",
                    articleNameLocal = "",
                    sectionNameLocal = article.getSectionName().slugify(),
                    articleNameGlobal = "",
                    sectionNameGlobal = article.getSectionName().slugify()
            ),
            helpCentreFeature()
    )
    return TeamEvent(
            "iglu:jet.care.helpcentre/chat_select/jsonschema/1-0-0",
            Team.Help,
            contexts)
}

/**
 * Compiled once at file level so slugify does not rebuild the pattern on each call.
 */
private val slugRegex = Regex("[^a-zA-Z0-9-]")

/**
 * Replaces every character other than ASCII letters, digits and hyphens with a hyphen
 * and lowercases the result.
 */
fun String.slugify() = replace(slugRegex, "-").lowercase()

fun contactFormSubmit() = TeamEvent(
    "iglu:jet.care.helpcentre/contactForm_submit/jsonschema/1-0-0",
    Team.Help,
    mutableListOf(helpCentreFeature())
)

/**
 * Unlike the other builders, sends no contexts at all, not even the feature context.
 */
fun contactFormSuccess() = TeamEvent(
    "iglu:jet.care.helpcentre/contactForm_success/jsonschema/1-0-0",
    Team.Help,
    emptyList()
)

fun errorView(message: String, code: String): TeamEvent {
    val helpCentreFeature = helpCentreFeature()
    // Suffixes the code with a random UUID, so two calls with the same message and code still
    // produce different error ids.
    val contexts = listOf(helpCentreFeature, ContextErrorV1_0_0(message, "${code}_${UUID.randomUUID()}"))
    return TeamEvent(
        "iglu:jet.care.helpcentre/error_view/jsonschema/1-0-0",
        Team.Help,
        contexts)
}

fun helpCentreFeature() = ContextFeatureV1_0_0(
    name = ContextFeatureV1_0_0.Name.HELPCENTRE
)

fun navigationSelect() = TeamEvent(
    "iglu:jet/navigation_select/jsonschema/1-0-0",
    Team.Help,
    listOf(helpCentreFeature())
)

fun satScoreSelect() = TeamEvent(
    "iglu:jet.care.helpcentre/satScore_select/jsonschema/1-0-0",
    Team.Help,
    listOf(helpCentreFeature())
)

fun searchClear() = TeamEvent(
    "iglu:jet/search_clear/jsonschema/1-0-0",
    Team.Help,
    listOf(helpCentreFeature())
)

/**
 * Defaulting order to null lets callers without an order get just the feature context.
 */
fun searchSelect(order: Order? = null): TeamEvent {
    val contexts = mutableListOf<TrackingContext>(
            helpCentreFeature())
            .addOrderContext(order)
    return TeamEvent(
            "iglu:jet/search_select/jsonschema/1-0-0",
            Team.Help,
            contexts)
}

fun searchSuccess() = TeamEvent(
    "iglu:jet/search_success/jsonschema/1-0-0",
    Team.Help,
    listOf(helpCentreFeature())
)

/**
 * Converts the passed section to a contextarticle for tracking.
 *
 * Slugifies the section name.
 * Includes the contextArticle, a helpCentreFeature and the order, if any
 */
fun sectionSelect(order: Order?, section: Section): TeamEvent {
    // The article context here sets only the section id and names, leaving its other fields at
    // their defaults; the order context, if present, follows the feature context.
    val contexts = mutableListOf<TrackingContext>(
            com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0(
                    section.sectionId,
                    sectionNameLocal = section.name.slugify(),
                    sectionNameGlobal = section.name.slugify()
            ),
            helpCentreFeature())
            .addOrderContext(order)

    return TeamEvent(
            "iglu:jet.care.helpcentre/section_select/jsonschema/1-0-0",
            Team.Help,
            contexts)
}

fun AnalyticEvent.toScreenEvent(): SelfDescribingEvent<*> {
    // Stays empty unless the event has contexts; each non-null field is appended in the fixed
    // order feature, partner, order, flow, contactReason, resolution, csat, article, so a null
    // field is skipped rather than sent.
    val contextList = ArrayList<TrackingContext>()
    return TeamEvent(
        schema = schema,
        team = Team.Help,
        contexts = contextList.also { list ->
            if (contexts != null) {
                contexts?.feature?.let { list.add(it) }
                contexts?.partner?.let { list.add(it) }
                contexts?.order?.let { list.add(it) }
                contexts?.flow?.let { list.add(it) }
                contexts?.contactReason?.let { list.add(it) }
                contexts?.resolution?.let { list.add(it) }
                contexts?.csat?.let { list.add(it) }
                contexts?.article?.let { list.add(it) }
            }
        })
}
