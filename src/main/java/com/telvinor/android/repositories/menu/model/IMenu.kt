/*
 * Declares the read operations over a restaurant's menu: categories, product groups and sizes,
 * addition groups, additions and discounts, most looked up by id. Many queries take an OrderMode,
 * and the discount queries take a date. The menu lists come back as MenuViewType items and the
 * categories as CategoryType.
 */
package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import java.util.Calendar

interface IMenu {

    fun isValid(orderMode: OrderMode): Boolean

    /**
     * Returns nothing, so any result of checking against the given time has to be read back
     * through other methods.
     */
    fun validateCategoriesOrderTime(time: Calendar)

    fun getCategoriesList(orderMode: OrderMode): List<CategoryType>

    fun getMenuList(orderMode: OrderMode): List<MenuViewType>

    /**
     * Single-item lookups give null for an unknown id.
     */
    fun getCategory(categoryId: String): Category?

    fun getProductGroups(productGroupIds: List<String>, orderMode: OrderMode): List<ProductGroup>

    fun getTopSellers(orderMode: OrderMode): List<ProductGroup>

    /**
     * Returns a nullable list, unlike getAdditionGroups and getAdditions, whose lists are
     * non-null.
     */
    fun getProductSizes(productGroupId: String, orderMode: OrderMode): List<ProductSize>?

    fun getTopSeller(sizeId: String, orderMode: OrderMode): ProductGroup?

    fun getAdditionGroups(sizeId: String): List<AdditionGroup>

    /**
     * The lookups from here on take no OrderMode, unlike the filtered queries above.
     */
    fun getProductGroup(productGroupId: String): ProductGroup?

    fun getProductGroupBySizeId(sizeId: String): ProductGroup?

    fun getProductSizes(productGroupId: String): List<ProductSize>?

    fun getProductSize(sizeId: String): ProductSize?

    fun getProductSize(productGroupId: String, sizeId: String): ProductSize?

    fun getAdditionGroup(additionGroupId: String): AdditionGroup?

    fun getAdditions(additionGroupId: String): List<Addition>

    fun getAddition(additionId: String): Addition?

    fun getAdditionGroupByAdditionId(additionId: String): AdditionGroup?

    fun getDiscount(discountId: String): DiscountAbstract?

    fun getDiscounts(date: Calendar): List<DiscountAbstract>

    /**
     * Overload that takes an order mode in addition to the date.
     */
    fun getDiscounts(date: Calendar, orderMode: OrderMode): List<DiscountAbstract>

    /**
     * Takes the same OrderMode as getMenuList and returns the same item type.
     */
    fun getMenuListWithoutPopular(orderMode: OrderMode): List<MenuViewType>
}
