/*
 * Immutable help form settings: visibility flags, login status, query types and an order-number
 * pattern.
 */
package form

import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType

data class HelpFormDisplayConfig(
	val isShowingPersonalInformation: Boolean,
	val isFreeTextOrderEnabled: Boolean,
	val isFreeTextContactReasonEnabled: Boolean,
	val orderNumberRegex: String,
	val isLoggedIn: Boolean,
	val queryTypes: List<HelpQueryType>
)
