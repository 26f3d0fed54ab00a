/*
 * Turns promotion campaign components from the domain model into UI models for display.
 * mapFromDomain walks each component and picks the content variant for the user's opt-in state,
 * dropping components that have none. The private helpers then translate that content's copy,
 * background, icon, dismissal and link. Text is resolved against the repository's current
 * language, and drawable names become resource ids through the injected Context. Strings that name
 * enum values fall back to a default when nothing matches.
 */
package com.telvinor.android.promotions.mapper

import android.content.Context
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.promotions.model.PromotionUiModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignUiMapper @Inject constructor(
    private val context: Context,
    private val languageRepository: LanguageRepository
) {
    /**
     * languageIsCountryDefault only affects LOCALE_URL links, where it picks which comma-separated
     * URL is used; userOptedIn only chooses the content variant.
     */
    fun mapFromDomain(
        campaignContent: List<PromotionsDomainModel.Component>,
        userOptedIn: Boolean,
        languageIsCountryDefault: Boolean
    ): List<PromotionUiModel> {
        // A component with neither a variant for the opt-in state nor a DEFAULT variant is
        // skipped, so the output can be shorter than the input; order is kept.
        return campaignContent.mapNotNull { component ->
            val content = getContentForOptedInState(component.content, userOptedIn)
                ?: return@mapNotNull null

            PromotionUiModel(
                id = component.componentId?.takeIf { it.isNotEmpty() } ?: component.contentName,
                name = component.contentName,
                type = getContentType(component.type),
                content = PromotionUiModel.Content(
                    backgroundIcon = getResource(content.background.image),
                    backgroundColor = content.background.color,
                    icon = getResource(content.icon),
                    title = getContentTextFor(content.copy, PromotionsDomainModel.Copy.Type.TITLE),
                    body = getBodyContentText(content.copy),
                    footer = getContentTextFor(
                        content.copy,
                        PromotionsDomainModel.Copy.Type.FOOTER
                    ),
                    accessibilityDescription = getContentTextFor(
                        content.copy,
                        PromotionsDomainModel.Copy.Type.ACCESSIBILITY
                    ).text
                ),
                dismissPolicy = content.dismissal?.let {
                    PromotionUiModel.DismissPolicy(
                        dismissible = it.dismissible,
                        persistenceType = getPersistenceType(it.persistenceType),
                        resetTimestamp = getResetTimestamp(
                            it.resettableAfter?.time,
                            it.resettableAfter?.unit
                        )
                    )
                },
                linkPolicy = content.link?.let {
                    PromotionUiModel.LinkPolicy(
                        linkType = getLinkType(it.destinationType),
                        destination = getLinkDestination(it, languageIsCountryDefault)
                    )
                }
            )
        }
    }

    // Prefers the content matching the user's opt-in state, falling back to the default content.
    private fun getContentForOptedInState(
        contentList: List<PromotionsDomainModel.Content>,
        userOptedIn: Boolean
    ): PromotionsDomainModel.Content? {
        val defaultContent =
            contentList.firstOrNull { it.optInState == PromotionsDomainModel.Content.OptedInState.DEFAULT }
        val optedInStateContent =
            contentList.firstOrNull { if (userOptedIn) it.optInState == PromotionsDomainModel.Content.OptedInState.OPTED_IN else it.optInState == PromotionsDomainModel.Content.OptedInState.OPTED_OUT }
        // With userOptedIn true and variants [DEFAULT, OPTED_OUT], no OPTED_IN match exists, so
        // DEFAULT is returned; with [OPTED_IN, DEFAULT], OPTED_IN wins. Only the first entry of
        // each state counts.
        return optedInStateContent ?: defaultContent
    }

    private fun getLinkType(type: String): PromotionUiModel.LinkType {
        // The match ignores case, so "locale_url" maps to LOCALE_URL; any unrecognised string maps
        // to NONE.
        return PromotionUiModel.LinkType.values()
            .firstOrNull { it.name == type.uppercase() }
            ?: PromotionUiModel.LinkType.NONE
    }

    private fun getContentTextFor(
        copy: List<PromotionsDomainModel.Copy>,
        type: PromotionsDomainModel.Copy.Type
    ): PromotionUiModel.ContentText {
        // Only the first copy of the requested type is used; if there is none, the result has
        // empty text and a null colour.
        return copy.firstOrNull { it.type == type }
            ?.let {
                getContentText(it)
            }
            ?: PromotionUiModel.ContentText("", null)
    }

    private fun getBodyContentText(copy: List<PromotionsDomainModel.Copy>): List<PromotionUiModel.ContentText> {
        // Every BODY entry is kept in its original order, so there can be zero, one or many body
        // texts.
        val bodyCopies = copy.filter { it.type == PromotionsDomainModel.Copy.Type.BODY }

        return bodyCopies.map {
            getContentText(it)
        }
    }

    private fun getContentText(copy: PromotionsDomainModel.Copy): PromotionUiModel.ContentText {
        // Only an exact match on the current language's iso is accepted, with no fallback to
        // another language, so a missing translation gives empty text.
        return copy.text.firstOrNull { it.language == languageRepository.getCurrentLanguage().iso }
            ?.let {
                PromotionUiModel.ContentText(
                    it.text,
                    copy.textColor
                )
            } ?: PromotionUiModel.ContentText(
            "",
            null
        )
    }

    private fun getContentType(type: PromotionsDomainModel.Component.ComponentType): PromotionUiModel.ContentType {
        return when (type) {
            PromotionsDomainModel.Component.ComponentType.BANNER -> PromotionUiModel.ContentType.BANNER
            PromotionsDomainModel.Component.ComponentType.MODAL -> PromotionUiModel.ContentType.MODAL
            PromotionsDomainModel.Component.ComponentType.TOGGLE -> PromotionUiModel.ContentType.TOGGLE
            PromotionsDomainModel.Component.ComponentType.NONE -> PromotionUiModel.ContentType.NONE
        }
    }

    private fun getPersistenceType(type: String): PromotionUiModel.PersistenceType {
        return PromotionUiModel.PersistenceType.values()
            .firstOrNull { it.name == type.uppercase() } ?: PromotionUiModel.PersistenceType.EPHEMERAL
    }

    private fun getResetTimestamp(timeResult: Long?, unitResult: String?): Long? {
        val currentTime = System.currentTimeMillis()
        // The unit string must name a TimeUnit constant, such as "hours" for HOURS; otherwise
        // timeUnit is null.
        val timeUnit = TimeUnit.values().firstOrNull { it.name == unitResult?.uppercase() }

        // For time 2 and unit "hours", the result is now plus 7,200,000 ms. A missing time or an
        // unrecognised unit gives null.
        return if (timeResult != null && timeUnit != null) {
            currentTime + TimeUnit.MILLISECONDS.convert(timeResult, timeUnit)
        } else {
            null
        }
    }

    private fun getLinkDestination(
        link: PromotionsDomainModel.Link,
        languageIsCountryDefault: Boolean
    ): String {
        val linkType = getLinkType(link.destinationType)
        return if (linkType == PromotionUiModel.LinkType.LOCALE_URL) {
            // Comma-separated list: first entry for the country's default language, second for the other one.
            val localeUrls = link.destination.split(",")

            // For "a,b", a default-language user gets "a" and others get "b". For a single entry
            // "a", index 1 is missing, so the whole destination is returned.
            if (languageIsCountryDefault) {
                localeUrls.getOrNull(0) ?: link.destination
            } else {
                localeUrls.getOrNull(1) ?: link.destination
            }
        } else {
            link.destination
        }
    }

    private fun getResource(name: String?): Int {
        // A null name is looked up as an empty string; getIdentifier returns 0 when no drawable
        // has that name.
        return context.resources.getIdentifier(name.orEmpty(), "drawable", context.packageName)
    }
}
