package googlepay

import config.CountryCode
import config.CountryConfig

/**
 * Each override returns one GooglePayConfig; several derive theirs from g() instead of repeating
 * it.
 */
internal class GooglePayConfigProvider(countryCode: CountryCode): CountryConfig<GooglePayConfig>(countryCode) {

    /**
     * Same card networks and auth methods as g(); only the merchant id differs.
     */
    override fun b() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleDeliveryAT",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.extendedCardNetworks
    )

    /**
     * The only AUD config; its basic network list includes AMEX.
     */
    override fun c() = GooglePayConfig(
        currency = "AUD",
        merchantId = "ExampleFoodAU",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun d() = r(g())

    override fun e() = s(g())

    override fun f() = t(g())

    /**
     * Base config: d, e, f, h, j, m, n and o each pass it through another helper.
     */
    override fun g() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleDeliveryDE",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.extendedCardNetworks
    )

    override fun h() = u(g())

    override fun i() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodSpain",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun j(): GooglePayConfig = v(g())

    override fun k(): GooglePayConfig = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodIreland",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun l() = GooglePayConfig(
        currency = "EUR",
        merchantId = "ExampleFoodItaly",
        allowedAuthMethods = PaymentsEnvironment.cryptogramAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )

    override fun m() = w(g())

    override fun n() = x(g())

    override fun o() = y(g())

    /**
     * The only config with PAN_ONLY, so cards not tokenized on a device are accepted too.
     */
    override fun p() = GooglePayConfig(
        currency = "GBP",
        merchantId = "ExampleFoodUK",
        allowedAuthMethods = PaymentsEnvironment.allAuthMethods,
        allowableCardNetworks = PaymentsEnvironment.basicCardNetworks
    )
}
