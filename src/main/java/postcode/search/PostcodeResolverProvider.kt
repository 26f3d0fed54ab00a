/*
 * Chooses, per country, a factory that turns a PostcodeConverter into the PostcodeResolver used
 * for postcode search. get() maps each CountryCode to a getter, several getters forward to
 * getFallbackBaseResolver(), and each chain ends in one private lambda field. Following the
 * chains, AT resolves through ConvertingPostcodeResolver, IT through PostcodeFallbackResolver, and
 * every other code, unlisted ones included, through DeliveryCodeResolver.
 */
package postcode.search

import app.util3.PostcodeConverter
import config.CountryCode
import config.CountryConfig

/**
 * Each returned lambda builds a fresh resolver on every invocation, and all of them except
 * converterResolver ignore their PostcodeConverter argument.
 */
class PostcodeResolverProvider(countryCode : CountryCode) : CountryConfig<(PostcodeConverter) -> PostcodeResolver>(countryCode) {

    /** The markets in CountryConfig's order; the derived ones take the fallback base's resolver. */
    override fun get(): (PostcodeConverter) -> PostcodeResolver = when (countryCode) {
        // Only AT hands the converter to its resolver, so its search string is the extracted
        // outcode.
        CountryCode.AT -> getConverterResolver()
        CountryCode.AU -> getDeliveryCodeResolver()
        // BE, CA, CH, DK, FR and NL all reach fallbackResolver through getters that simply forward
        // to getFallbackBaseResolver().
        CountryCode.BE -> getFallbackResolver()
        CountryCode.CA -> getSecondaryResolver()
        CountryCode.CH -> getTertiaryResolver()
        CountryCode.DE -> getFallbackBaseResolver()
        CountryCode.DK -> getFallbackSecondaryResolver()
        CountryCode.ES -> getSecondaryBaseResolver()
        CountryCode.FR -> getFallbackTertiaryResolver()
        CountryCode.IE -> getTertiaryBaseResolver()
        // IT alone keeps the postcode when present; an empty postcode with delivery code X1 yields
        // X1.
        CountryCode.IT -> getQuaternaryResolver()
        CountryCode.NL -> getFallbackQuaternaryResolver()
        CountryCode.UK -> getDefaultResolver()
        else -> getFallbackBaseResolver()
    }

    /**
     * ES, IE, UK and AU each go through their own field, but every such field builds
     * DeliveryCodeResolver, so changing one affects only the markets routed to it.
     */
    private val defaultResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }


    private val deliveryCodeResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    /**
     * Target of getFallbackBaseResolver(), which most codes and the else branch reach; changing
     * this field changes all of them at once.
     */
    private val fallbackResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val secondaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val tertiaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { DeliveryCodeResolver() }

    private val quaternaryResolver: (PostcodeConverter) -> PostcodeResolver =
        { PostcodeFallbackResolver() }

    /**
     * The only lambda that passes its argument on to the resolver.
     */
    private val converterResolver: (PostcodeConverter) -> PostcodeResolver =
        { postcodeConverter -> ConvertingPostcodeResolver(postcodeConverter) }

    fun getConverterResolver(): (PostcodeConverter) -> PostcodeResolver {
        return converterResolver
    }

    fun getFallbackResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }
    fun getDeliveryCodeResolver(): (PostcodeConverter) -> PostcodeResolver {
        return deliveryCodeResolver
    }

    fun getSecondaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }

    fun getTertiaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }

    fun getFallbackBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return fallbackResolver
    }

    fun getFallbackSecondaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }
    fun getSecondaryBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return secondaryResolver
    }

    fun getFallbackTertiaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }
    fun getTertiaryBaseResolver(): (PostcodeConverter) -> PostcodeResolver {
        return tertiaryResolver
    }

    fun getQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return quaternaryResolver
    }

    fun getFallbackQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }

    fun getSecondaryQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }
    fun getTertiaryQuaternaryResolver(): (PostcodeConverter) -> PostcodeResolver {
        return getFallbackBaseResolver()
    }

    fun getDefaultResolver(): (PostcodeConverter) -> PostcodeResolver {
        return defaultResolver
    }

}
