/*
 * Sends the rewards deep link to a stack of the rewards screen and a vouchers prompt, or to the
 * global home screen when the rewards feature is off. Separately, the nested RewardsPaths config
 * maps the command's country code to the list of URL paths treated as rewards links.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.feature.RewardsFeature
import app.navigation.DestinationRouter
import app.nav.destination.stackOf
import app.vouchers2.VouchersPrompt
import config.CountryCode
import config.CountryConfig
import navigation.destinations.RewardsDestination
import navigation.redirect2.GlobalHomeDestination

class RewardsCommand(
    private val navigator: DestinationRouter,
    private val countryCode: CountryCode,
    private val rewardsFeature: RewardsFeature,
) : DeepLinkHandler() {

    override fun handle() {
        setContextBlock { context ->
            if (rewardsFeature.isEnabled()) {
                navigator.route(
                    context,
                    stackOf(
                        RewardsDestination,
                        VouchersPrompt(),
                    ),
                )
            } else {
                navigator.route(context, GlobalHomeDestination())
            }
        }
    }

    /**
     * A class that handles the logic of returning the correct rewards paths based on the country code.
     *
     * @param countryCode The country code to determine the rewards paths.
     */
    class RewardsPaths(
        countryCode: CountryCode,
    ) : CountryConfig<Array<String>>(countryCode) {
        /**
         * Each listed country picks a variant, and any other code falls back to pathsG. For
         * example, UK gives the two base paths plus the redeem path (three entries), while DE
         * gives just the two base paths.
         */
        override fun get(): Array<String> = when (countryCode) {
            CountryCode.AT -> defaultPaths()
            CountryCode.AU -> pathsC()
            CountryCode.BE -> pathsD()
            CountryCode.CA -> pathsE()
            CountryCode.CH -> pathsF()
            CountryCode.DE -> pathsG()
            CountryCode.DK -> pathsH()
            CountryCode.ES -> pathsI()
            CountryCode.FR -> pathsJ()
            CountryCode.IE -> pathsK()
            CountryCode.IT -> pathsL()
            CountryCode.NL -> pathsM()
            CountryCode.UK -> pathsP()
            else -> pathsG()
        }


        /**
         * These base paths are shared by every variant; variants that add the redeem path return a
         * new array and leave this one unchanged.
         */
        private val paths = arrayOf(
            "/rewards/account-credit",
            "/account/credit"
        )
        private val redeemPath = "/giftcards/redeem"

        /**
         * Each country variant returns either the base paths, the base paths plus the redeem path,
         * or the pathsG list.
         */
        fun pathsC() = paths
        fun pathsD() = pathsG()
        fun pathsE() = pathsG()
        fun pathsF() = pathsG()
        fun pathsG() = paths
        fun pathsH() = pathsG()
        fun pathsI() = paths
        fun pathsJ() = pathsG()
        /**
         * Only IE and UK map to the variants that include the redeem path.
         */
        fun pathsK() = paths + redeemPath
        fun pathsL() = paths
        fun pathsM() = pathsG()
        fun pathsN() = pathsG()
        fun pathsO() = pathsG()
        fun pathsP() = paths + redeemPath
        fun defaultPaths() = paths
    }

    /**
     * Builds a fresh RewardsPaths for the command's country code on each call.
     */
    fun getRewardsPaths(): Array<String> {
        return RewardsPaths(countryCode).get()
    }
}
