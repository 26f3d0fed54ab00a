package com.telvinor.android.repositories.menu.model.fallback

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A product's food information ("fai"): its additives and allergens, nutrition facts and the extra
 * information (caffeine, alcohol, deposit, price per kilogram or litre).
 */
@Root(name = "fai", strict = false)
class FoodInformationLegacy {
    @field:ElementList(name = "ads", entry = "ad", required = false)
    var additives: List<String>? = null

    @field:ElementList(name = "als", entry = "al", required = false)
    var allergens: List<String>? = null

    @field:Element(name = "nf", required = false)
    var nutritionFacts: String? = null

    @field:Element(name = "ex", required = false)
    var extraInformation: ExtraInformation? = null

    @Root(name = "ex", strict = false)
    class ExtraInformation {
        @field:Element(name = "caf", required = false)
        var caffeine: Double? = null

        @field:Element(name = "alc", required = false)
        var alcoholPerVolume: Double? = null

        @field:Element(name = "dep", required = false)
        var deposit: BigDecimal? = null

        @field:Element(name = "vpg", required = false)
        var volumePerGram: Double = 0.0

        @field:Element(name = "vpl", required = false)
        var volumePerLiter: Double = 0.0

        @field:Element(name = "ckd", required = false)
        var costPerKiloGramDelivery: BigDecimal? = null

        @field:Element(name = "ckp", required = false)
        var costPerKiloGramPickup: BigDecimal? = null

        @field:Element(name = "cld", required = false)
        var costPerLiterDelivery: BigDecimal? = null

        @field:Element(name = "clp", required = false)
        var costPerLiterPickup: BigDecimal? = null
    }
}
