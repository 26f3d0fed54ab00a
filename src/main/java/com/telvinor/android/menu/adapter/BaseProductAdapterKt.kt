/*
 * Builds the visible and screen-reader texts for product food information and side-dish choices,
 * and defines the DiffUtil callback passed to BaseProductAdapter. getFoodWarningInfo fills two
 * builders in parallel: infoWarning from "menu"/"info" texts and infoWarningCD from
 * "accessibility"/"menu" texts, handing the per-unit accessibility lines to
 * updateInfoWarningCDPerUnit. Every line goes through appendFoodWarningInfo together with a
 * condition, usually that the value is positive and, for per-unit prices, that the order mode
 * fits. Placeholders such as $Caffeine are filled with String.replace.
 */
@file:JvmName("BaseProductAdapterKt")

package com.telvinor.android.menu.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import java.math.BigDecimal

/**
 * Identity rules for list diffing: products by default size id, categories by category id.
 */
val productDiffCallback = object : DiffUtil.ItemCallback<MenuViewType>() {
    override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean {
        // Safe casts yield null ids for non-products, so a product and a category never count as
        // the same item.
        val oldId = (oldItem as? ProductGroup)?.defaultSize?.id
        val newId = (newItem as? ProductGroup)?.defaultSize?.id
        // If either id is non-null they must be equal; otherwise two Categories match by id, and
        // two items that are neither give null == null, which counts as the same.
        return if (oldId != null || newId != null) oldId == newId else {
            (oldItem as? Category)?.id == (newItem as? Category)?.id
        }
    }

    override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean =
        oldItem == newItem
}

/**
 * Builds the content description for an unselected side-dish choice from localized fragments.
 */
fun getSidedishChoiceAccessibilityDescription(
    name: String,
    price: BigDecimal,
    infoWarningCD: String,
    excludedFromMinimum: Boolean,
    country: Country,
    language: Language
): String {
    // The price is formatted for country and language before toAccessibilityString is applied.
    val accessibilityPrice = toAccessibilityString(
        price.asCurrencyString(
            country,
            language
        )
    )
    val unselectedAccessibility = TextProvider.get("accessibility", "general", "unselected")
    val minExclusion = TextProvider.get("menu", "menu", "minimum_exclusion")
    // Separators are fixed, so an empty infoWarningCD or a false excludedFromMinimum still leaves
    // their punctuation, ending in ", " in the latter case.
    return "$unselectedAccessibility: $name, $accessibilityPrice. $infoWarningCD, ${if (!excludedFromMinimum) "" else minExclusion}"
}

/**
 * Returns first the visible warning text and second its accessibility counterpart, each built only
 * from the non-null fields of this FoodInformation.
 */
fun FoodInformation.getFoodWarningInfo(
    orderMode: OrderMode,
    country: Country,
    language: Language,
    additives: List<String>?
): Pair<String, String> {
    val infoWarning = StringBuilder()
    val infoWarningCD = StringBuilder()
    // Additives new_10_1 / new_10_2 select the full caffeine text instead of the basic one
    val caffeineAccessibilityKey =
        if (additives?.contains("new_10_1") == true || additives?.contains("new_10_2") == true) {
            "aa_caffeine"
        } else {
            "aa_caffeine_basic"
        }
    // The visible caffeine text uses the additive-dependent key, whereas the accessibility
    // caffeine text further down always uses aa_caffeine.
    caffeine?.let {
        val caffeineString =
            TextProvider.get("menu", "info", caffeineAccessibilityKey).replace("\$Caffeine", "$it")
        infoWarning.appendFoodWarningInfo(it > 0, caffeineString)
    }
    alcoholPerVolume?.let {
        infoWarning.appendFoodWarningInfo(
            it > 0,
            TextProvider.get("menu", "info", "aa_alcohol").replace("\$Percentage", "$it")
        )
    }
    depositAmount?.let {
        infoWarning.appendFoodWarningInfo(
            it > BigDecimal.ZERO,
            TextProvider.get("menu", "info", "aa_deposit")
                .replace("\$DepositCost", it.asCurrencyString(country, language))
        )
    }
    // Per-unit lines appear only for LITER or KILOGRAM; as the unit is a single value, at most one
    // of these two blocks runs, and a null unit adds none.
    if (unit == MeasureUnit.LITER) {
        unitAmount?.let {
            infoWarning.appendFoodWarningInfo(
                it > 0,
                TextProvider.get("menu", "info", "vol_in_litre").replace("\$Vol", "$it")
            )
        }
        // The delivery price per unit applies only in DELIVERY mode, the pickup price only in
        // PICKUP or DINE_IN, so one order mode shows at most one of them.
        deliveryPricePerUnit?.let {
            infoWarning.appendFoodWarningInfo(
                orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                TextProvider.get("menu", "info", "aa_price_per_litre")
                    .replace("\$PricePerLitre", it.asCurrencyString(country, language))
            )
        }
        pickupPricePerUnit?.let {
            infoWarning.appendFoodWarningInfo(
                orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) && it > BigDecimal.ZERO,
                TextProvider.get("menu", "info", "aa_price_per_litre_pickup")
                    .replace("\$PricePerLitre", it.asCurrencyString(country, language))
            )
        }
    }
    if (unit == MeasureUnit.KILOGRAM) {
        // The inserted weight is unitAmount times KG_TO_GRAMS, e.g. an amount of 0.25 kg gives a
        // value of 250 grams.
        unitAmount?.let {
            infoWarning.appendFoodWarningInfo(
                it > 0,
                TextProvider.get("menu", "info", "weight_volume_in_gram")
                    .replace("\$Weight", "${it * BaseProductAdapter.KG_TO_GRAMS}")
            )
        }
        deliveryPricePerUnit?.let {
            infoWarning.appendFoodWarningInfo(
                orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                TextProvider.get("menu", "info", "price_per_kg_delivery")
                    .replace("\$PriceDelivery", it.asCurrencyString(country, language))
            )
        }
        pickupPricePerUnit?.let {
            infoWarning.appendFoodWarningInfo(
                orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) && it > BigDecimal.ZERO,
                TextProvider.get("menu", "info", "price_per_kg_pickup")
                    .replace("\$PickupPrice", it.asCurrencyString(country, language))
            )
        }
    }
    // From here the accessibility text uses separate "accessibility"/"menu" keys, in the same
    // order as the visible part: caffeine, alcohol, deposit, then per-unit lines.
    caffeine?.let {
        val caffeineString = TextProvider.get(
            "accessibility",
            "menu",
            "aa_caffeine"
        ).replace("\$Caffeine", "$it")
        infoWarningCD.appendFoodWarningInfo(it > 0, caffeineString)
    }
    alcoholPerVolume?.let {
        val alcoholString = TextProvider.get("accessibility", "menu", "aa_alcohol")
            .replace("\$Percentage", "$it")
        infoWarningCD.appendFoodWarningInfo(it > 0, alcoholString)
    }

    depositAmount?.let {
        val depositString = TextProvider.get("accessibility", "menu", "aa_deposit")
            .replace("\$DepositCost", it.asCurrencyString(country, language))
        infoWarningCD.appendFoodWarningInfo(it > BigDecimal.ZERO, depositString)
    }
    // Called last so the per-unit lines follow caffeine, alcohol and deposit in the content
    // description.
    updateInfoWarningCDPerUnit(
        unit,
        orderMode,
        country,
        language,
        this,
        infoWarningCD
    )
    return Pair<String, String>(infoWarning.toString(), infoWarningCD.toString())
}

/**
 * Appends the per-unit accessibility lines; prices, unlike in the visible text, pass through
 * toAccessibilityString.
 */
private fun updateInfoWarningCDPerUnit(
    unit: MeasureUnit?,
    orderMode: OrderMode,
    country: Country,
    language: Language,
    foodInfo: FoodInformation,
    infoWarningCD: StringBuilder
) {
    // A null unit skips every per-unit line, matching the visible part.
    if (unit != null) {
        foodInfo.unitAmount?.let {
            // This when is used as a value without an else, so KILOGRAM and LITER must cover all
            // MeasureUnit values.
            val unitAmountAccessibilityText = when (unit) {
                // The literal 1000 has the same value as BaseProductAdapter.KG_TO_GRAMS used in
                // the visible text.
                MeasureUnit.KILOGRAM -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "weight_volume_in_gram"
                ).replace("\$Weight", "${1000 * it}")
                MeasureUnit.LITER -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "vol_in_litre"
                ).replace("\$Vol", "${it}")
            }
            infoWarningCD.appendFoodWarningInfo(it > 0, unitAmountAccessibilityText)
        }

        foodInfo.deliveryPricePerUnit?.let {
            val deliveryPriceAccessibilityText = when (unit) {
                MeasureUnit.KILOGRAM -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "price_per_kg_delivery"
                ).replace(
                    "\$PriceDelivery",
                    toAccessibilityString(it.asCurrencyString(country, language))
                )
                MeasureUnit.LITER -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "aa_price_per_litre"
                ).replace(
                    "\$PricePerLitre",
                    toAccessibilityString(it.asCurrencyString(country, language))
                )
            }
            // Same order-mode rule as the visible text: delivery price only for DELIVERY, and only
            // when above zero.
            infoWarningCD.appendFoodWarningInfo(
                orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                deliveryPriceAccessibilityText
            )
        }
        foodInfo.pickupPricePerUnit?.let {
            val pickupPriceAccessibilityText = when (unit) {
                MeasureUnit.KILOGRAM -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "price_per_kg_pickup"
                ).replace(
                    "\$PickupPrice",
                    toAccessibilityString(it.asCurrencyString(country, language))
                )
                MeasureUnit.LITER -> TextProvider.get(
                    "accessibility",
                    "menu",
                    "aa_price_per_litre_pickup"
                ).replace(
                    "\$PricePerLitre",
                    toAccessibilityString(it.asCurrencyString(country, language))
                )
            }

            // Pickup price per unit is announced for PICKUP and DINE_IN, when above zero.
            infoWarningCD.appendFoodWarningInfo(
                orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) && it > BigDecimal.ZERO,
                pickupPriceAccessibilityText
            )
        }
    }
}
