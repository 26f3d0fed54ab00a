package com.telvinor.android.activity.content.menu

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
 * Diff callback for mixed menu rows: products match on their default size id, categories on their
 * id.
 */
val productDiffCallback: DiffUtil.ItemCallback<MenuViewType> = object : DiffUtil.ItemCallback<MenuViewType>() {
    override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean {
        // Two non-products both give null here, so any two non-product items compare as the same
        // item at this step.
        return if ((oldItem as? ProductGroup)?.defaultSize?.id == (newItem as? ProductGroup)?.defaultSize?.id) {
            true
        } else {
            (oldItem as? Category)?.id == (newItem as? Category)?.id
        }
    }

    // Content equality falls back to the model's equals, so a changed field triggers a rebind.
    override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean = oldItem == newItem
}

/**
 * Builds the spoken description for an unselected side dish choice, with the price in
 * accessibility form.
 */
fun getSidedishChoiceAccessibilityDescription(
    name: String,
    price: BigDecimal,
    infoWarningCD: String,
    excludedFromMinimum: Boolean,
    country: Country,
    language: Language
): String {
    val priceAccessibility = asCurrencyString(price, country, language).toAccessibilityString()
    val unselected = TextProvider.get("accessibility", "general", "unselected")
    val minimumExclusion =
        TextProvider.get("menu", "menu", "minimum_exclusion")

    // When the item counts toward the minimum, the text still ends with ", " followed by nothing.
    return "$unselected: $name, $priceAccessibility. $infoWarningCD, ${if (!excludedFromMinimum) "" else minimumExclusion}"
}

/**
 * Returns the visible warning text first and the content description second; both are built from
 * the same fields in the same order.
 */
fun FoodInformation.getFoodWarningInfo(
    orderMode: OrderMode,
    country: Country,
    language: Language,
    additives: List<String>?
): Pair<String, String> {
    val infoWarnings = StringBuilder()
    val infoWarningCD = StringBuilder()

    // Caffeine additives select the detailed caffeine text key
    val aaCaffeine =
        if (additives?.contains("new_10_1") == true || additives?.contains(
                "new_10_2"
            ) == true
        ) "aa_caffeine" else "aa_caffeine_basic"

    caffeine?.run {
        val caffeineString = TextProvider.get("menu", "info", aaCaffeine)

        // Each append is skipped unless its condition holds, so a zero value adds no line.
        infoWarnings.appendFoodWarningInfo(this > 0, caffeineString.replace("\$Caffeine", this.toString()))
    }

    alcoholPerVolume?.run {
        val alcoholString = TextProvider.get("menu", "info", "aa_alcohol")

        infoWarnings.appendFoodWarningInfo(this > 0, alcoholString.replace("\$Percentage", this.toString()))
    }

    depositAmount?.run {
        val depositCostString = TextProvider.get("menu", "info", "aa_deposit")
            .replace("\$DepositCost", asCurrencyString(this, country, language))

        infoWarnings.appendFoodWarningInfo(this > BigDecimal.ZERO, depositCostString)
    }

    // Per-unit lines only appear for liters or kilograms; any other unit shows none of them.
    if (unit == MeasureUnit.LITER) {
        unitAmount?.run {
            val volString = TextProvider.get("menu", "info", "vol_in_litre")
                .replace("\$Vol", this.toString())

            infoWarnings.appendFoodWarningInfo(this > 0, volString)
        }

        deliveryPricePerUnit?.run {
            val pricePerLitreString = TextProvider.get("menu", "info", "aa_price_per_litre")
                .replace("\$PricePerLitre", asCurrencyString(this, country, language))

            // Price per liter for delivery is shown only in delivery mode; pickup and dine-in use
            // the pickup price below.
            infoWarnings.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, pricePerLitreString)
        }

        pickupPricePerUnit?.run {
            val pricePerLitrePickupString = TextProvider.get("menu", "info", "aa_price_per_litre_pickup")
                .replace("\$PricePerLitre", asCurrencyString(this, country, language))

            infoWarnings.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pricePerLitrePickupString
            )
        }
    }

    if (unit == MeasureUnit.KILOGRAM) {
        unitAmount?.run {
            val weightString = TextProvider.get("menu", "info", "weight_volume_in_gram")
                .replace("\$Weight", (this * 1000).toString())

            infoWarnings.appendFoodWarningInfo(this > 0, weightString)
        }

        deliveryPricePerUnit?.run {
            val pricePerKiloDelivery = TextProvider.get("menu", "info", "price_per_kg_delivery")
                .replace("\$PriceDelivery", asCurrencyString(this, country, language))

            infoWarnings.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, pricePerKiloDelivery)
        }

        pickupPricePerUnit?.run {
            val pricePerKiloPickup = TextProvider.get("menu", "info", "price_per_kg_pickup")
                .replace("\$PickupPrice", asCurrencyString(this, country, language))

            infoWarnings.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pricePerKiloPickup
            )
        }
    }

    // Content description lines use the accessibility text keys, not the menu info keys used
    // above.
    caffeine?.run {
        val caffeineString = TextProvider.get("accessibility", "menu", "aa_caffeine")
            .replace("\$Caffeine", this.toString())

        infoWarningCD.appendFoodWarningInfo(this > 0, caffeineString)
    }

    alcoholPerVolume?.run {
        val alcoholString = TextProvider.get("accessibility", "menu", "aa_alcohol")
            .replace("\$Percentage", this.toString())

        infoWarningCD.appendFoodWarningInfo(this > 0, alcoholString)
    }

    depositAmount?.run {
        val depositCostString = TextProvider.get("accessibility", "menu", "aa_deposit")
            .replace("\$DepositCost", asCurrencyString(this, country, language))

        infoWarningCD.appendFoodWarningInfo(this > BigDecimal.ZERO, depositCostString)
    }

    // Unit-based description lines come after caffeine, alcohol and deposit, matching the order of
    // the visible text.
    updateInfoWarningCDPerUnit(unit, orderMode, country, language, this, infoWarningCD)

    return infoWarnings.toString() to infoWarningCD.toString()
}

/**
 * Adds the unit amount and per-unit prices to the content description, with prices read in
 * accessibility form; a null unit adds nothing.
 */
private fun updateInfoWarningCDPerUnit(
    unit: MeasureUnit?,
    orderMode: OrderMode,
    country: Country,
    language: Language,
    foodInformation: FoodInformation,
    infoWarningCD: StringBuilder
) {
    unit?.run measureUnit@{
        foodInformation.unitAmount?.run {
            // This when has no else branch, so a new measure unit will not compile until it is
            // handled here.
            val amountString = when (this@measureUnit) {
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "weight_volume_in_gram")
                    .replace("\$Weight", ((1000 * this)).toString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "vol_in_litre")
                    .replace("\$Vol", this.toString())
            }
            infoWarningCD.appendFoodWarningInfo(this > 0, amountString)
        }

        foodInformation.deliveryPricePerUnit?.run {
            val deliveryPriceString = when (this@measureUnit) {
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "price_per_kg_delivery")
                    .replace("\$PriceDelivery", asCurrencyString(this, country, language).toAccessibilityString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "aa_price_per_litre")
                    .replace("\$PricePerLitre", asCurrencyString(this, country, language).toAccessibilityString())
            }
            // The delivery price is read out only in delivery mode and only when it is above zero.
            infoWarningCD.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, deliveryPriceString)
        }

        foodInformation.pickupPricePerUnit?.run {
            val pickupPriceString = when (this@measureUnit) {
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "price_per_kg_pickup")
                    .replace("\$PickupPrice", asCurrencyString(this, country, language).toAccessibilityString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "aa_price_per_litre_pickup")
                    .replace("\$PricePerLitre", asCurrencyString(this, country, language).toAccessibilityString())
            }
            infoWarningCD.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pickupPriceString
            )
        }
    }
}
