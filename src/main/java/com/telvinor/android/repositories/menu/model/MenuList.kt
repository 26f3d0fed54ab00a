package com.telvinor.android.repositories.menu.model

import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.products.ProductGroup

class MenuList : ArrayList<Any> {

    constructor(menuObjectList: List<Any>, deliveryType: DeliveryType) : super(menuObjectList) {
        filter(deliveryType)
    }

    constructor(menuObjectList: List<Any>) : super(menuObjectList)

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): Any {
        return super.removeAt(index)
    }

    fun filter(deliveryType: DeliveryType) {
        // Iterates a copy so removing from this list inside the loop cannot throw
        // ConcurrentModificationException.
        val menuList = this.clone() as MenuList

        for (o in menuList) {
            if (o is ProductGroup) {
                // Product groups with no sizes and categories with no products are dropped.
                if (o.productSizesIds.isEmpty()) {
                    this.remove(o)
                }
            }

            if (o is Category)
                if (o.productIds.isEmpty()) {
                    this.remove(o)
                }
        }
    }

    /**
     * Returns the index of the nearest Category at or before position, or -1 if position is past
     * the end or no category precedes it.
     */
    fun getPositionOfCagegoryForObject(position: Int): Int {
        var position = position
        if (position >= this.size) {
            return -1
        }

        if (this[position] is Category) {
            return position
        }

        while (position >= 0) {
            if (this[position] is Category) {
                return position
            }
            position--
        }
        return -1
    }

    fun getPositionForCategory(category: Category): Int {
        // Loop through all items in the Menu and looks if it's a Category. If it is one we can compare if the ids are the same
        // and if so we know this category is the one we want
        for ((i, o) in this.withIndex()) {
            if (o is Category) {
                val categoryFromList = o as Category?

                if (categoryFromList!!.id == category.id) {
                    return i
                }
            }
        }

        return -1
    }

    fun getCategoryForPosition(objectPosition: Int): Category? {
        val categoryPosition = getPositionOfCagegoryForObject(objectPosition)

        return if (categoryPosition == -1) {
            null
        } else if (this[categoryPosition] is Category) {
            this[categoryPosition] as Category

        } else {
            null
        }

    }

    fun searchByQuery(query: String): MenuList {
        if (query.isEmpty())
            // An empty query returns this same list, not a copy.
            return this // there is no query so there's nothing to search

        val menuObjectList = ArrayList<Any>()

        // Loops through all the items and check if the query is contained and adds to menuObjectList
        for (o in this) {
            var productGroupMatchesQuery = false

            if (o is ProductGroup) {
                // The name and the query are both lowercased before comparing; categories
                // are never kept in the result.
                productGroupMatchesQuery = o.name.lowercase().contains(query.lowercase())
            }

            if (productGroupMatchesQuery)
                menuObjectList.add(o)
        }

        return MenuList(menuObjectList)
    }
}
