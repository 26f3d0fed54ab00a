package postcode.search

import app.util3.PostcodeConverter
import config.CountryCode
import config.CountryConfig

/**
 * Resolver factories per country; each takes a converter, though only the converting resolver uses
 * it.
 */
class PostcodeResolverProvider(countryCode : CountryCode) : CountryConfig<(PostcodeConverter) -> PostcodeResolver>(countryCode) {

    /**
     * Default, delivery code, fallback, secondary and tertiary all build DeliveryCodeResolver,
     * which ignores the postcode.
     */
    private val defaultResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }


    private val deliveryCodeResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val fallbackResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val secondaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val tertiaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    /**
     * Only this one tries the postcode first and then the delivery code.
     */
    private val quaternaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { PostcodeFallbackResolver() }

    private val converterResolver: (PostcodeConverter) -> PostcodeResolver =
        { postcodeConverter -> ConvertingPostcodeResolver(postcodeConverter) }

    override fun getConverterResolver(): (PostcodeConverter) -> PostcodeResolver {
        return converterResolver
    }

    /**
     * The derived fallback, secondary and tertiary resolvers are built from the fallback base, not
     * from their own base resolvers.
     */
    override fun getFallbackResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackFrom(getFallbackBaseResolver())
    }
    override fun getDeliveryCodeResolver(): (PostcodeConverter) -> PostcodeResolver {
        return deliveryCodeResolver
    }

    override fun getSecondaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return secondaryFrom(getFallbackBaseResolver())
    }

    override fun getTertiaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return tertiaryFrom(getFallbackBaseResolver())
    }

    override fun getFallbackBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackResolver
    }

    override fun getFallbackSecondaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackSecondaryFrom(getFallbackBaseResolver())
    }
    override fun getSecondaryBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return secondaryResolver
    }

    override fun getFallbackTertiaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackTertiaryFrom(getFallbackBaseResolver())
    }
    override fun getTertiaryBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return tertiaryResolver
    }

    override fun getQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return quaternaryResolver
    }

    override fun getFallbackQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackQuaternaryFrom(getFallbackBaseResolver())
    }

    /**
     * Derived from the fallback base as well, not from the quaternary resolver.
     */
    override fun getSecondaryQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return secondaryQuaternaryFrom(getFallbackBaseResolver())
    }
    override fun getTertiaryQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return tertiaryQuaternaryFrom(getFallbackBaseResolver())
    }

    override fun getDefaultResolver(): (PostcodeConverter) -> PostcodeResolver {
        return defaultResolver
    }

}
