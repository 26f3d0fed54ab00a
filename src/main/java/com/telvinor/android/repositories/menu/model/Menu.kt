/*
 * Holds a menu as maps of categories, product groups, sizes, addition groups, additions and
 * discounts keyed by id, and answers lookups against them. getCategoriesList picks the categories
 * that have at least one product size usable in an order mode, open ones before closed ones, with
 * a popular placeholder first when top sellers qualify. getMenuList and getMenuListWithoutPopular
 * flatten that into headers each followed by their product groups. Top sellers are built as
 * single-size product groups from topSellerIds. restore rewrites productGroups in place so each
 * group points to its category and to sizes from productSizes.
 */
package com.telvinor.android.repositories.menu.model

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize

import java.io.Serializable
import java.util.Calendar

/**
 * productGroups must be mutable because restore replaces its entries, and its insertion order
 * decides which group getProductGroupBySizeId finds first.
 */
data class Menu(
    val categories: Map<String, Category> = emptyMap(),
    val productGroups: LinkedHashMap<String, ProductGroup> = LinkedHashMap(),
    val productSizes: Map<String, ProductSize> = emptyMap(),
    val additionGroups: Map<String, AdditionGroup> = emptyMap(),
    val additions: Map<String, Addition> = emptyMap(),
    val discounts: Map<String, DiscountAbstract> = emptyMap(),
    val plasticBag: PlasticBag? = null,
    val topSellerIds: List<String> = emptyList(),
) : IMenu, Serializable {
    /**
     * Yields category headers each followed by their product groups, except that a leading popular
     * placeholder is followed by the top sellers. Example: categories [Popular, A] give [Popular,
     * top sellers..., A, groups of A...].
     */
    override fun getMenuList(orderMode: OrderMode): List<MenuViewType> {
        val menuList: MutableList<MenuViewType> = ArrayList()
        val categoriesList = getCategoriesList(orderMode).toMutableList()
        if (categoriesList.size == 0) {
            return menuList
        }

        val firstCategory = categoriesList[0]
        if (firstCategory is PopularCategory) {
            menuList.add(categoriesList[0])
            menuList.addAll(getTopSellers(orderMode))
            // Dropping the placeholder keeps the loop below from adding it a second time with its
            // empty product id list.
            categoriesList.removeAt(0)
        }

        categoriesList.forEach {
            menuList.add(it)
            menuList.addAll(getProductGroups(it.productIds, orderMode))
        }

        return menuList
    }

    /**
     * Every header, including a popular placeholder, is followed only by getProductGroups of its
     * own ids, so a placeholder from getCategoriesList stands alone with no top sellers.
     */
    override fun getMenuListWithoutPopular(orderMode: OrderMode): List<MenuViewType> {
        val menuList: MutableList<MenuViewType> = ArrayList()
        val categoriesList = getCategoriesList(orderMode)
        if (categoriesList.size == 0) {
            return menuList
        }

        categoriesList.forEach {
            menuList.add(it)
            menuList.addAll(getProductGroups(it.productIds, orderMode))
        }

        return menuList
    }

    override fun getCategory(categoryId: String): Category? = categories[categoryId]

    override fun getProductGroup(productGroupId: String): ProductGroup? = productGroups[productGroupId]

    /**
     * Linear scan over every group's sizes; returns the first group in insertion order whose sizes
     * contain the id, or null.
     */
    override fun getProductGroupBySizeId(sizeId: String): ProductGroup? {
        for (productGroup in productGroups.values) {
            val firstOrNull = productGroup.productSizes.values.firstOrNull { it.id == sizeId }
            if (firstOrNull != null) {
                return productGroup
            }
        }
        return null
    }

    /**
     * Keeps the order of the given ids, skipping ids with no group and groups that have no default
     * size for the order mode.
     */
    override fun getProductGroups(productGroupIds: List<String>, orderMode: OrderMode): List<ProductGroup> {
        val list: MutableList<ProductGroup> = ArrayList()
        productGroupIds.forEach { productGroupId ->
            getProductGroup(productGroupId)
                ?.takeIf { item -> item.getDefaultSizeByOrderMode(orderMode) != null }
                ?.let { list.add(it) }
        }

        return list
    }

    override fun getProductSize(sizeId: String): ProductSize? = productSizes[sizeId]

    /**
     * Searches the group's own sizes rather than the menu-wide productSizes map; null when the
     * group is unknown.
     */
    override fun getProductSize(productGroupId: String, sizeId: String): ProductSize? =
        getProductSizes(productGroupId)?.firstOrNull { it.id == sizeId }

    override fun getProductSizes(productGroupId: String): List<ProductSize>? =
        getProductGroup(productGroupId)?.productSizes?.values?.toList()

    override fun getProductSizes(productGroupId: String, currentOrderMode: OrderMode): List<ProductSize>? =
        getProductSizes(productGroupId)?.filter { it.isOrderModeSupported(currentOrderMode) }

    override fun getAdditionGroup(additionGroupId: String): AdditionGroup? =
        additionGroups[additionGroupId]

    /**
     * Returns the first addition group, in map iteration order, whose id list contains the
     * addition, or null.
     */
    override fun getAdditionGroupByAdditionId(additionId: String): AdditionGroup? {
        for (additionGroup in additionGroups.values) {
            val firstOrNull = additionGroup.additionIds.firstOrNull { it == additionId }
            if (firstOrNull != null) {
                return additionGroup
            }
        }
        return null
    }

    /**
     * Groups come in the size's additionGroupIds order, unknown ids are dropped, and an unknown
     * size gives an empty list.
     */
    override fun getAdditionGroups(sizeId: String): List<AdditionGroup> {
        val list: MutableList<AdditionGroup> = ArrayList()
        productSizes[sizeId]?.let { productSize ->
            productSize
                .additionGroupIds
                .map { getAdditionGroup(it) }
                .filterNotNull()
                .forEach { list.add(it) }
        }

        return list
    }

    override fun getAddition(additionId: String): Addition? = additions[additionId]

    /**
     * Additions come in the group's additionIds order, unknown ids are dropped, and an unknown
     * group gives an empty list.
     */
    override fun getAdditions(additionGroupId: String): List<Addition> {
        val list: MutableList<Addition> = ArrayList()
        additionGroups[additionGroupId]?.let { additionGroup ->
            additionGroup
                .additionIds
                .map { additions[it] }
                .filterNotNull()
                .forEach { list.add(it) }
        }

        return list
    }

    override fun getDiscount(discountId: String): DiscountAbstract? = discounts[discountId]

    /**
     * Both overloads leave availability to each discount's isAvailable, this one also passing the
     * order mode.
     */
    override fun getDiscounts(date: Calendar, orderMode: OrderMode): List<DiscountAbstract> =
        discounts.values.filter { it.isAvailable(date, orderMode) }

    override fun getDiscounts(date: Calendar): List<DiscountAbstract> =
        discounts.values.filter { it.isAvailable(date) }

    /**
     * Returns ProductGroup with selected product size in name.
     *
     * @param sizeId        Product size ID returned from topSellers.
     * @param orderMode     Currently set order mode.
     */
    override fun getTopSeller(sizeId: String, orderMode: OrderMode): ProductGroup? =
        topSellerIds
            .firstOrNull { it == sizeId }
            ?.let { getProductSize(it) }
            ?.takeIf { it.isOrderModeSupported(orderMode) }
            ?.let { productSize ->
                getProductGroupBySizeId(productSize.id)
                    ?.takeIf { it.isAvailable }
                    ?.let {
                        // Reached only when sizeId is in topSellerIds, resolves in productSizes,
                        // supports the order mode and belongs to an available group. The new group
                        // holds just this size under id "group/size"; the size name is appended
                        // only when the group has several sizes. Example: group g1 "Pizza" with
                        // sizes s1 and s2, sizeId s2 named "Large", gives id "g1/s2" and name
                        // "Pizza [Large]".
                        ProductGroup(
                            "${it.id}/$sizeId",
                            if (it.productSizes.size == 1) it.name else "${it.name} [${productSize.name}]",
                            it.description,
                            it.imagePath,
                            it.category,
                            linkedMapOf(Pair(sizeId, productSize)),
                            foodInformation = it.foodInformation,
                        )
                    }
            }

    /**
     * Keeps topSellerIds order and drops ids for which getTopSeller returns null.
     */
    override fun getTopSellers(orderMode: OrderMode): List<ProductGroup> =
        topSellerIds
            .mapNotNull { getTopSeller(it, orderMode) }

    /**
     * Calls validate with the given time on every category, available or not.
     */
    override fun validateCategoriesOrderTime(time: Calendar) {
        categories.forEach { (_, category) ->
            category.validate(time)
        }
    }

    override fun getCategoriesList(orderMode: OrderMode): List<CategoryType> {
        val menuList: MutableList<CategoryType> = ArrayList()
        val availableCategories: MutableList<CategoryType> = ArrayList()
        val unavailableCategories: MutableList<CategoryType> = ArrayList()
        var unavailableTopSellers: Int
        val topSellers = getTopSellers(orderMode)
        if (topSellers.isNotEmpty()) {
            val popularCategory = PopularCategory(arrayListOf())
            // unavailableTopSellers holds the number of top sellers whose isAvailable is true, and
            // the placeholder is added only when that number is positive.
            unavailableTopSellers = topSellers.count { it.isAvailable }
            if (unavailableTopSellers > 0) {
                menuList.add(popularCategory)
            }
        }

        // Unavailable categories are skipped; for the rest each product id is looked up as a size
        // id, and the first size supporting the order mode places the category once, the break
        // preventing duplicates.
        categories.forEach { (_, category) ->
            if (!category.isAvailable()) return@forEach

            for (productId in category.productIds) {
                val productSize = getProductSize(productId)
                if (productSize?.isOrderModeSupported(orderMode) == true) {
                    if (category.openingStatus == OpeningStatus.CLOSED) {
                        unavailableCategories.add(category)
                    } else {
                        availableCategories.add(category)
                    }
                    break
                }
            }
        }

        // Open categories precede closed ones, each list keeping the categories map's iteration
        // order.
        menuList.addAll(availableCategories)
        menuList.addAll(unavailableCategories)
        return menuList
    }

    /**
     * Rebuilds the product groups of each category so that they reference
     * their category and the product sizes held by this menu.
     */
    internal fun restore() {
        // A product id listed in several categories ends up referencing the last category visited.
        // Ids absent from productGroups, and groups no category lists, are left untouched.
        categories.forEach { (_, category) ->
            category.productIds.forEach { productId ->
                @Suppress("RemoveExplicitTypeArguments")
                productGroups[productId]?.let { productGroup ->
                    val newProductSizes = linkedMapOf<String, ProductSize>()
                    // Size ids missing from productSizes are skipped, since return@forEach ends
                    // only that iteration, and a null id list yields a group with no sizes.
                    if (productGroup.productSizesIds != null) {
                        productGroup.productSizesIds.forEach {
                            productSizes[it]?.let { productSize ->
                                newProductSizes[it] = productSize
                            } ?: return@forEach
                        }
                    }

                    // Assigning to an existing key keeps that entry's position in the
                    // LinkedHashMap, so group order is preserved.
                    productGroups[productId] = ProductGroup(
                        productGroup.id,
                        productGroup.name,
                        productGroup.description,
                        productGroup.imagePath,
                        category,
                        newProductSizes,
                        productGroup.productSizesIds,
                        productGroup.foodInformation,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Fixes the version of the serialized form used by Java serialization.
         */
        private const val serialVersionUID = -1L
    }

    /**
     * True as soon as any category lists a product id whose size supports the order mode;
     * otherwise, including for an empty menu, it logs a Throwable through TakeawayLog and returns
     * false.
     */
    override fun isValid(orderMode: OrderMode): Boolean {
        for (category in categories.values) {
            val productIds = category.productIds
            for (productId in productIds) {
                getProductSize(productId)?.isOrderModeSupported(orderMode)?.also {
                    if (it) return true
                }
            }
        }

        TakeawayLog.log(Throwable("Menu is not valid"))
        return false
    }
}
