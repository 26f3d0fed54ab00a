/*
 * Maps the "mc" menu response, whose categories and discount lists sit inside a nested "cs"
 * Container. The derived properties flatten the tree in stages: categories give products, products
 * plus their sizes give addition groups, and addition groups give additions. Each stage calls the
 * one before it and builds fresh lists on every read. None of these stages removes duplicates.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "mc", strict = false)
class MenuLegacy : RequestResult() {
    private var categories: ArrayList<CategoryLegacy>? = null

    @get:Element(name = "cs", required = false)
    @set:Element(name = "cs", required = false)
    var container: Container? = null

    private var discounts: ArrayList<DiscountLegacy>? = null

    @get:ElementList(name = "ap", required = false)
    @set:ElementList(name = "ap", required = false)
    internal var plasticBagData: ArrayList<AutoAddProductLegacy>? = null


    fun setCategories(categories: ArrayList<CategoryLegacy>?) {
        this.categories = categories
    }

    fun getCategories(): ArrayList<CategoryLegacy>? {
        // Returns null if the XML had no cs element.
        return container?.categories
    }

    fun setDiscounts(discounts: ArrayList<DiscountLegacy>?) {
        this.discounts = discounts
    }

    /**
     * Returns the "ak" list. The container must have been set, because the !! throws
     * NullPointerException when "cs" was missing.
     */
    fun getDiscounts(): ArrayList<DiscountLegacy>? {
        return container!!.allDiscounts
    }


    /**
     * Only the first "ap" entry is used. The result is null when the list is absent or empty.
     */
    val plasticBag: AutoAddProductLegacy?
        get() = plasticBagData?.firstOrNull()
    /**
     * Keeps the category order and leaves out sizes.
     */
    val products: ArrayList<ProductLegacy>
        get() {
            val products = ArrayList<ProductLegacy>()

            getCategories()?.forEach {
                it.products?.let {
                    products.addAll(it)
                }
            }

            return products
        }
    /**
     * Each product is followed at once by its own sizes, which are also ProductLegacy.
     */
    val productsAndSizes: ArrayList<ProductLegacy>
        get() {
            val products = ArrayList<ProductLegacy>()

            getCategories()?.forEach {
                it.products?.forEach {
                    products.add(it)
                    it.sizes?.let {
                        products.addAll(it)
                    }
                }
            }

            return products
        }
    /**
     * Gathers groups from sizes as well as from their parent products, so a group listed under
     * both appears twice.
     */
    val additionGroups: ArrayList<AdditionGroupLegacy>
        get() {
            val additionGroups = ArrayList<AdditionGroupLegacy>()

            productsAndSizes.forEach {
                it.additionGroups?.let {
                    additionGroups.addAll(it)
                }
            }

            return additionGroups
        }

    val additions: ArrayList<ProductLegacy>
        get() {
            val additions = ArrayList<ProductLegacy>()

            additionGroups.forEach {
                it.additions?.let {
                    additions.addAll(it)
                }
            }

            return additions
        }

    /**
     * Category "ct" entries sit directly inside "cs". Current discounts come from "ks" and all
     * discounts from "ak".
     */
    @Root(name = "cs", strict = false)
    class Container {
        @get:ElementList(entry = "ct", inline = true, required = false)
        @set:ElementList(entry = "ct", inline = true, required = false)
        var categories: ArrayList<CategoryLegacy>? = null
        @get:ElementList(name = "ks", entry = "kk", required = false)
        @set:ElementList(name = "ks", entry = "kk", required = false)
        var currentDiscounts: ArrayList<DiscountLegacy>? = null
        @get:ElementList(name = "ak", entry = "kk", required = false)
        @set:ElementList(name = "ak", entry = "kk", required = false)
        var allDiscounts: ArrayList<DiscountLegacy>? = null
    }

}
