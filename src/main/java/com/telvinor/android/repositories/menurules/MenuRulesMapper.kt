package com.telvinor.android.repositories.menurules

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductIngredientWarningDomainModel
import com.telvinor.android.domain.menurules.model.ProductQuantityRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleAmountDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleTimeRangeDomainModel
import com.telvinor.android.domain.menurules.model.ProductTimeRestrictionDomainModel
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleAmountDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDependencyDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleTimeRangeDataModel
import com.telvinor.android.repositories.menurules.model.ProductRulesDataModel

import javax.inject.Inject

class MenuRulesMapper @Inject constructor() {
    companion object {
        /**
         * Category values are matched exactly against these strings, so a category in a different
         * case or spelling falls to the else branch and is dropped.
         */
        const val TIME_RANGE = "time_range_blocked"
        const val AGE = "age_consent"
        const val QUANTITY = "quantity_restriction"
        const val INGREDIENT_AMOUNT = "ingredient_amount_alert"
    }

    /**
     * Product rules and addition rules go through the same mapper, so both get the same dropping
     * of unknown or incomplete rules.
     */
    fun mapToDomain(data: MenuRulesDataModel): MenuRulesDomainModel {
        return MenuRulesDomainModel(
            productRules = mapRulesToDomain(data.productRules),
            additionRules = mapRulesToDomain(data.additionRules),
            dependencies = data.dependencies.toDomain(),
        )
    }

    private fun mapRulesToDomain(
        data: Set<ProductRulesDataModel>
    ): Map<String, Set<ProductRuleDomainModel>> {
        // If two entries share an id, toMap keeps the later one. A product whose rules are all
        // dropped still appears, with an empty set.
        return data.map { rulesDataModel ->
            rulesDataModel.id to rulesDataModel.rules
                .mapNotNull { it.toDomain(rulesDataModel.id) }
                .toSet()
        }.toMap()
    }

    // Rules of an unknown category or with missing required data are dropped (null)
    fun ProductRuleDataModel.toDomain(productId: String): ProductRuleDomainModel? {
        // Each `?: return null` inside the constructor arguments leaves the whole function, so the
        // rule is skipped rather than built with a missing field. An age rule needs both age and
        // amount, and if either is null it is dropped.
        return when (category) {
            TIME_RANGE -> ProductTimeRestrictionDomainModel(
                id = id,
                productId = productId,
                timeRange = range?.toDomain() ?: return null,
            )
            AGE -> ProductAgeRestrictionDomainModel(
                id = id,
                productId = productId,
                age = age ?: return null,
                amount = amount?.toDomain() ?: return null,
            )
            QUANTITY -> ProductQuantityRestrictionDomainModel(
                id = id,
                productId = productId,
                quantity = quantity ?: return null,
            )
            INGREDIENT_AMOUNT -> ProductIngredientWarningDomainModel(
                id = id,
                productId = productId,
                amount = amount?.toDomain() ?: return null,
            )
            else -> null
        }
    }

    fun ProductRuleTimeRangeDataModel.toDomain(): ProductRuleTimeRangeDomainModel {
        return ProductRuleTimeRangeDomainModel(
            start = start,
            end = end,
        )
    }

    fun ProductRuleAmountDataModel.toDomain(): ProductRuleAmountDomainModel {
        return ProductRuleAmountDomainModel(
            value = value,
            scale = scale,
            unit = unit,
        )
    }

    /**
     * Dependency ids are kept as they are, and a repeated id keeps only its last entry.
     */
    fun Set<ProductRuleDependencyDataModel>.toDomain(): Map<String, Set<String>> {
        return this.map { it.id to it.dependency }.toMap()
    }
}
