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
                // The vouchers prompt is stacked above the rewards screen.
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

        private val paths = arrayOf(
            "/rewards/account-credit",
            "/account/credit"
        )
        private val redeemPath = "/giftcards/redeem"

        /**
         * Each country variant returns either the base paths, the base paths plus the redeem path,
         * or a resolver applied to the pathsG list.
         */
        override fun pathsC() = paths
        override fun pathsD() = resolveD(pathsG())
        override fun pathsE() = resolveE(pathsG())
        override fun pathsF() = resolveF(pathsG())
        override fun pathsG() = paths
        override fun pathsH() = resolveH(pathsG())
        override fun pathsI() = paths
        override fun pathsJ() = resolveI(pathsG())
        /**
         * This variant also accepts the gift card redeem path.
         */
        override fun pathsK() = paths + redeemPath
        override fun pathsL() = paths
        override fun pathsM() = resolveM(pathsG())
        override fun pathsN() = resolveN(pathsG())
        override fun pathsO() = resolveO(pathsG())
        override fun pathsP() = paths + redeemPath
        override fun defaultPaths() = paths
    }

    fun getRewardsPaths(): Array<String> {
        // A new RewardsPaths is built on every call, picking the array for the current country
        // code.
        return RewardsPaths(countryCode).get()
    }
}
