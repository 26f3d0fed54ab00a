/*
 * Screen state is a sealed class whose cases share the login and JetPlus flags, and only Content
 * holds sections.
 */
package rewards.screen

import app.credit.Section

internal sealed class RewardsState(
        open val isLoggedIn: Boolean,
        open val isJetPlusExperience: Boolean
) {
    data class Initial(
            override val isLoggedIn: Boolean,
            override val isJetPlusExperience: Boolean
    ) : RewardsState(isLoggedIn, isJetPlusExperience)

    data class Content(
            override val isLoggedIn: Boolean,
            override val isJetPlusExperience: Boolean,
            val content: List<Section<*>>
    ) : RewardsState(isLoggedIn, isJetPlusExperience)

    /**
     * This passes false to the base class, so both error states always report the user as logged
     * out.
     */
    data class GenericError(
            override val isJetPlusExperience: Boolean
    ) : RewardsState(false, isJetPlusExperience)

    data class NoInternet(
            override val isJetPlusExperience: Boolean
    ) : RewardsState(false, isJetPlusExperience)
}
