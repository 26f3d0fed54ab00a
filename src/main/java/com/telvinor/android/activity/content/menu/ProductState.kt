/*
 * Keeps the per-product selections for a menu screen: chosen size, side-dish choices and quantity,
 * each keyed by product group id. It also keeps a per-product cache of built size models and a map
 * of expand states, and writes all of this to and reads it back from a Parcel. getSizes turns a
 * product group's sizes for the current order mode into UI Size models, building SideDish and
 * Choice models through toUiModel. orderMode, country and language are lateinit and must be set
 * before sizes are built. writeToParcel reads orderMode, but country and language are not
 * parceled, so they must be set again after a restore.
 */
package com.telvinor.android.activity.content.menu

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size
import kotlinx.parcelize.parcelableCreator

class ProductState : Parcelable {
    /**
     * Starts at -1; this class only stores and parcels it and never reads it.
     */
    var sideDishExpandedPosition = -1
    /**
     * Returns the live backing map typed as read-only, so later setShowMoreLessState calls show
     * through it.
     */
    val showMoreLessState: Map<String, Int>
        get() = showMoreShowLessExpandedState

    fun setSelectedQuantity(product: ProductGroup, quantity: Int) {
        selectedQuantities[product.id] = quantity
    }

    fun setShowMoreLessState(title: String, expandState: Int) {
        showMoreShowLessExpandedState[title] = expandState
    }

    fun setSelectedSize(productGroup: ProductGroup, size: Size) {
        // Compared with equals, so reselecting an equal size keeps the product's choices and only
        // a different size resets them.
        if (selectedSizes[productGroup.id] != size) {
            selectedSizes[productGroup.id] = size
            selectedChoices.remove(productGroup.id)
        }
    }

    fun setSelectedChoice(
        productGroup: ProductGroup,
        sideDish: SideDish,
        choice: Choice,
        add: Boolean = true
    ) {
        // Copies the product's map so the stored map is replaced with a new one rather than
        // changed in place; it is written back at the end.
        val choices = selectedChoices[productGroup.id]?.toMutableMap() ?: mutableMapOf()
        // For a single-choice side dish the old list is thrown away. Picking B after A leaves [B],
        // and a removal leaves an empty list.
        val mutableChoices = if (sideDish.singleChoice) {
            mutableListOf()
        } else {
            choices[sideDish]?.toMutableList() ?: mutableListOf()
        }

        if (add) {
            // Adding a choice that is already present is ignored, so lists hold no duplicates.
            if (!mutableChoices.contains(choice)) {
                mutableChoices.add(choice)
            }
        } else {
            mutableChoices.remove(choice)
        }

        // An emptied list stays stored under its side dish; the key is not removed.
        choices[sideDish] = mutableChoices
        selectedChoices[productGroup.id] = choices
    }

    fun getSelectedSize(productGroup: ProductGroup, menu: Menu): Size {
        // With nothing selected it falls back to the first built size; first() throws
        // NoSuchElementException if the product has no sizes for the order mode.
        return selectedSizes[productGroup.id] ?: getSizes(productGroup, menu).first()
    }

    fun getSelectedChoices(productGroup: ProductGroup): Map<SideDish, List<Choice>>? {
        return selectedChoices[productGroup.id]
    }

    fun getSelectedQuantity(productGroup: ProductGroup): Int {
        // An unset quantity reads as 1.
        return selectedQuantities[productGroup.id] ?: 1
    }

    /**
     * Leaves cachedSizes and the expand state untouched.
     */
    fun clear(productGroup: ProductGroup) {
        selectedSizes.remove(productGroup.id)
        selectedChoices.remove(productGroup.id)
        selectedQuantities.remove(productGroup.id)
    }

    fun getSizes(productGroup: ProductGroup, menu: Menu): List<Size> {
        // The cache is keyed only by product id, so once built, sizes are returned as-is even if
        // orderMode or the menu passed in changes.
        var sizes = cachedSizes[productGroup.id]

        if (sizes == null) {
            sizes = productGroup.getProductSizesByOrderMode(orderMode).map { size ->
                val sidedishes = size.additionGroupIds.mapNotNull { additionGroupId ->
                    val additionGroup = menu.getAdditionGroup(additionGroupId)
                    // A missing addition group (null) or any other layout type falls back to
                    // CHECKBOX.
                    val formType = when (additionGroup?.type) {
                        AdditionGroup.LayoutType.SPINNER -> SideDish.Type.SPINNER
                        AdditionGroup.LayoutType.CHECKBOX -> SideDish.Type.CHECKBOX
                        else -> SideDish.Type.CHECKBOX
                    }

                    val addition = menu.getAdditions(additionGroupId).map { addition ->
                        toUiModel(
                            addition,
                            formType,
                            country
                        )
                    }

                    // mapNotNull drops side dishes whose group id is not found in the menu, even
                    // though their additions were already mapped.
                    additionGroup?.let {
                        SideDish(
                            it.name,
                            formType,
                            addition,
                        )
                    }
                }

                // The price uses the current orderMode, and the fourth argument is true only when
                // the size has food information.
                Size(
                    size.id,
                    size.name,
                    size.getPrice(orderMode),
                    size.foodInformation != null,
                    size.isExcludedFromMinCost,
                    sidedishes
                )
            }

            // Empty results are cached too, so a product with no sizes is not rebuilt on later
            // calls.
            cachedSizes[productGroup.id] = sizes
        }

        return sizes
    }

    fun clearShowMoreState() {
        showMoreShowLessExpandedState.clear()
    }

    fun toUiModel(addition: Addition, type: SideDish.Type, country: Country): Choice {
        val price = addition.getPrice(orderMode);
        // warnings is null when the addition has no food information. Its first part becomes the
        // icon and its second part feeds the accessibility text.
        val warnings = addition.foodInformation?.let {
            it.getFoodWarningInfo(
                orderMode,
                country,
                language,
                addition.additivesAllergens?.additives
            )
        }
        val warningIconRes = warnings?.first

        // Checkbox choices get a full description only when warnings exist, and otherwise an empty
        // string; spinner choices use just the addition name.
        val accessibilityDescription = if (type == SideDish.Type.CHECKBOX) {
            if (warnings == null) {
                ""
            } else {
                getSidedishChoiceAccessibilityDescription(
                    addition.name,
                    price,
                    warnings.second, addition.isExcludedFromMinCost,
                    country,
                    language
                )
            }
        } else {
            addition.name
        }

        return Choice(
            addition.id,
            addition.name,
            price,
            country.additivesAllergensMode == AdditivesAllergensMode.ON_DEMAND ||
                    addition.hasAdditivesAllergens(),
            warningIconRes,
            addition.isExcludedFromMinCost,
            accessibilityDescription
        )
    }

    /**
     * Sets up the maps only; the lateinit fields stay unset until assigned.
     */
    constructor() {
        selectedSizes = LinkedHashMap()
        selectedChoices = LinkedHashMap()
        selectedQuantities = LinkedHashMap()
        cachedSizes = LinkedHashMap()
        showMoreShowLessExpandedState = LinkedHashMap()
    }

    /**
     * Each map is written as its size followed by its entries. The order of the writes must match
     * the reads in the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedSizes.size)
        for (entry in selectedSizes.entries) {
            parcel.writeString(entry.key)
            parcel.writeParcelable(entry.value, flags)
        }
        parcel.writeInt(selectedChoices.size)
        for (entry in selectedChoices.entries) {
            parcel.writeString(entry.key)
            val mapEntry = entry.value
            parcel.writeInt(mapEntry.size)
            for ((key, value) in mapEntry) {
                parcel.writeParcelable(key, flags)
                parcel.writeTypedList(value)
            }
        }
        parcel.writeInt(selectedQuantities.size)
        for ((key, value) in selectedQuantities) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
        parcel.writeInt(cachedSizes.size)
        for ((key, value) in cachedSizes) {
            parcel.writeString(key)
            parcel.writeTypedList(value)
        }
        // Throws UninitializedPropertyAccessException if orderMode was never set; country and
        // language are not written.
        parcel.writeInt(orderMode.type)
        parcel.writeInt(sideDishExpandedPosition)
        parcel.writeInt(showMoreShowLessExpandedState.size)
        for ((key, value) in showMoreShowLessExpandedState) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
    }

    /**
     * Delegates to the no-arg constructor so every map exists before it is filled.
     */
    constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        if (size > 0) {
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readParcelable<Size>(Size::class.java.classLoader)
                // Entries with a null key or value are skipped, but their data has still been
                // read, so the parcel stays aligned.
                if (key != null && value != null) {
                    selectedSizes[key] = value
                }
            }
        }
        val choicesSize = parcel.readInt()
        if (choicesSize > 0) {
            for (i in 0 until choicesSize) {
                val key = parcel.readString()
                val mapSize = parcel.readInt()
                // Restored inner maps are HashMaps, so side-dish order is not kept the way
                // LinkedHashMap keeps it elsewhere.
                val map: MutableMap<SideDish, List<Choice>> = HashMap()
                if (mapSize > 0) {
                    for (j in 0 until mapSize) {
                        val sideDish = parcel.readParcelable<SideDish>(SideDish::class.java.classLoader)
                        val list: MutableList<Choice> = ArrayList()
                        // The list is read even when sideDish is null, which keeps the following
                        // reads in step.
                        parcel.readTypedList(list, parcelableCreator<Choice>())
                        if (sideDish != null) {
                            map[sideDish] = list
                        }
                    }
                }
                if (key != null) {
                    selectedChoices[key] = map
                }
            }
        }
        val selectedQuantitiesSize = parcel.readInt()
        if (selectedQuantitiesSize > 0) {
            for (i in 0 until selectedQuantitiesSize) {
                val key = parcel.readString()
                val value = parcel.readInt()
                if (key != null) {
                    selectedQuantities[key] = value
                }
            }
        }
        val cachedSizesSize = parcel.readInt()
        if (cachedSizesSize > 0) {
            for (i in 0 until cachedSizesSize) {
                val key = parcel.readString()
                val list: MutableList<Size> = ArrayList()
                parcel.readTypedList(list, parcelableCreator<Size>())
                if (key != null) {
                    cachedSizes[key] = list
                }
            }
        }
        // Rebuilt from the int written by writeToParcel; country and language remain uninitialized
        // after a restore.
        orderMode = OrderMode.getValue(parcel.readInt())
        sideDishExpandedPosition = parcel.readInt()
        val expandedStateSize = parcel.readInt()
        if (expandedStateSize > 0) {
            for (i in 0 until expandedStateSize) {
                val key = parcel.readString()
                val value = parcel.readInt()
                if (key != null) {
                    showMoreShowLessExpandedState[key] = value
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These maps are all keyed by product group id.
     */
    private val selectedSizes: MutableMap<String, Size>
    private val selectedChoices: MutableMap<String, Map<SideDish, List<Choice>>>
    private val selectedQuantities: MutableMap<String, Int>
    private val cachedSizes: MutableMap<String, List<Size>>
    /**
     * Keyed by the title passed to setShowMoreLessState.
     */
    private var showMoreShowLessExpandedState: MutableMap<String, Int>

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ProductState> {
        override fun createFromParcel(parcel: Parcel): ProductState {
            return ProductState(parcel)
        }

        override fun newArray(size: Int): Array<ProductState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read by getSizes, toUiModel and writeToParcel; reading it before it is assigned throws.
     */
    lateinit var orderMode: OrderMode
    /**
     * Used when building choices, but not parceled.
     */
    lateinit var country: Country
    lateinit var language: Language
}
