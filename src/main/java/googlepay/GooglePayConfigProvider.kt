/*
 * Callers build it with a country code and call get(); each override supplies the config for one
 * country. Eight countries route de()'s config through a matching OrDefault helper, and whatever
 * that helper changes is decided there. The rest are built directly from PaymentsEnvironment
 * lists.
 */
package googlepay

import config.CountryCode
import config.CountryConfig

/**
 * Each override returns one GooglePayConfig; several derive theirs from de() instead of repeating
 * it.
 */
internal class GooglePayConfigProvider(countryCode: CountryCode): CountryConfig<GooglePayConfig>(countryCode) {

    /**
     * Same card networks and auth methods as de(); only the merchant id differs.
     */
    override fun at() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleDeliveryAT",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.extendedCardNetworks
    )

    /**
     * au is the only country here using AUD; basic networks accept AMEX but not DISCOVER or JCB.
     */
    override fun au() = GooglePayConfig(
        currency = "AUD",
        merchantId = "ExampleFoodAU",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    /**
     * de() is rebuilt on each call before being passed to beOrDefault, and the same holds for the
     * other derived countries below.
     */
    override fun be() = beOrDefault(de())

    override fun ca() = caOrDefault(de())

    override fun ch() = chOrDefault(de())

    /**
     * Base config: be, ca, ch, dk, fr, nl, no and nz each pass it through another helper.
     */
    override fun de() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleDeliveryDE",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.extendedCardNetworks
    )

    override fun dk() = dkOrDefault(de())

    /**
     * es, ie and it match au's auth and network lists with EUR; only the merchant id differs among
     * them.
     */
    override fun es() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodSpain",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun fr(): GooglePayConfig = frOrDefault(de())

    override fun ie(): GooglePayConfig = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodIreland",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun it() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodItaly",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun nl() = nlOrDefault(de())

    override fun no() = noOrDefault(de())

    override fun nz() = nzOrDefault(de())

    /**
     * Among the directly built configs, only uk adds PAN_ONLY through allAuthMethods and only uk
     * uses GBP.
     */
    override fun uk() = GooglePayConfig(
        currency = "GBP",
        merchantId = "ExampleFoodUK",
        allowedAuthMethods = PaymentsEnvironment.allAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )
}
