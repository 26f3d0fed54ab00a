/*
 * Completes a Menu after its base deserialization by reading the raw JSON arrays again and storing
 * each one as a LinkedHashMap on the Menu. Keys follow JSON order, and a duplicate key keeps the
 * last entry. afterRead runs fixed phases: categories, addition groups, products, additions,
 * auto-add products, discounts. The order matters because parseProducts reads source.categories to
 * set parent categories and reads source.additionGroups to remap size addition group ids, so both
 * must be filled first. Each element is turned into its model class by one shared Gson instance.
 */
package com.telvinor.android.repositories.menu.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount
import com.telvinor.android.repositories.menu.model.discounts.ProductDiscount
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.service.typeadapterfactories.CustomizedTypeAdapterFactory
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.utils.HeadacheUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parse the incoming menu JSON. The addition group ids of product sizes are mapped to the generated unique ids.
 * Parse phases:
 * - Parse categories
 * - Parse addition groups
 * - Parse products and set parent categories
 * - Parse the additions
 * - Parse the auto add products
 * - Parse the discounts
 */
class MenuTypeAdapterFactory : CustomizedTypeAdapterFactory<Menu>(Menu::class.java) {

    /**
     * A default Gson without this factory registered, so parsing a single element never re-enters
     * afterRead.
     */
    private val gson = Gson()

    /**
     * Every key is read with asJsonObject[...].asJsonArray. A missing key gives null, and the
     * chained call throws, which aborts the whole read.
     */
    override fun afterRead(source: Menu, deserialized: JsonElement) {
        val categoryArray = deserialized.asJsonObject["categories"].asJsonArray
        parseCategories(source, categoryArray)

        val additionGroupArray = deserialized.asJsonObject["additionGroups"].asJsonArray
        parseAdditionGroups(source, additionGroupArray)

        val productArray = deserialized.asJsonObject["products"].asJsonArray
        parseProducts(source, productArray)

        val additionArray = deserialized.asJsonObject["additionProducts"].asJsonArray
        parseAdditions(source, additionArray)

        val autoAddArray = deserialized.asJsonObject["autoAddedProducts"].asJsonArray
        parseAutoAddProducts(source, autoAddArray)

        val discountArray = deserialized.asJsonObject["discounts"].asJsonArray
        parseDiscounts(source, discountArray)
    }

    /**
     * A category is stored under its id only when its productIds list is non-empty. Order and
     * exception times are still parsed onto every category object.
     */
    private fun parseCategories(source: Menu, categoryArray: JsonArray) {
        val categories = LinkedHashMap<String, Category>()
        categoryArray.forEach { entry ->
            val category = gson.fromJson(entry, Category::class.java)
            // Categories that contain no products are not added to the map
            if (!category.productIds.isEmpty()) {
                categories[category.id] = category
            }
            // The same availability object is read twice: weekdays feeds orderTimes and
            // specialdays feeds exceptionTimes.
            entry.asJsonObject["availability"].asJsonObject.apply {
                category.orderTimes = parseCategoryOrderTimes(category, this)
            }
            entry.asJsonObject["availability"].asJsonObject.apply {
                category.exceptionTimes = parseCategoryExceptionTimes(category, this)
            }
        }
        source.categories = categories
    }

    /**
     * Returns an empty map when weekdays is present but not an object. If the key is absent, the
     * null value makes the isJsonObject check throw.
     */
    private fun parseCategoryOrderTimes(category: Category,
                                        jsonObject: JsonObject): LinkedHashMap<Int, List<TimeWindow>> {
        val weekDays = jsonObject["weekdays"]
        val result = LinkedHashMap<Int, List<TimeWindow>>()
        if (weekDays.isJsonObject) {

            weekDays.asJsonObject.entrySet().forEach { entry ->
                val day = entry.key
                val windows = entry.value
                val timeWindows = ArrayList<TimeWindow>()
                windows.asJsonArray.forEach { closingTime ->
                    val startTimeStr = closingTime.asJsonObject["from"].asString
                    val endTimeStr = closingTime.asJsonObject["to"].asString
                    // The pattern holds only the time of day, so the parsed Date falls on 1
                    // January 1970 in the default time zone. For example, "09:30:00" becomes 09:30
                    // on that day.
                    val format = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

                    val timeWindow = TimeWindow()
                    val startTime = Calendar.getInstance().apply {
                        time = format.parse(startTimeStr)
                    }
                    timeWindow.startTime = startTime

                    val endTime = Calendar.getInstance().apply {
                        time = format.parse(endTimeStr)
                    }
                    timeWindow.endTime = endTime

                    timeWindows.add(timeWindow)

                }
                // The JSON day key must be numeric, or toInt throws NumberFormatException. The map
                // key is whatever HeadacheUtil.getCalendarByApi returns for that number.
                result[HeadacheUtil.getCalendarByApi(day.toInt())] = timeWindows

            }

        }
        return result
    }

    /**
     * Builds a map from the parsed date of each specialdays key, in milliseconds, to that day's
     * windows. A specialdays value that is not an object yields an empty map.
     */
    private fun parseCategoryExceptionTimes(category: Category,
                                            jsonObject: JsonObject): LinkedHashMap<Long, List<TimeWindow>> {
        val weekDays = jsonObject["specialdays"]
        val result = LinkedHashMap<Long, List<TimeWindow>>()
        if (weekDays.isJsonObject) {

            weekDays.asJsonObject.entrySet().forEach { entry ->
                val day = entry.key
                val windows = entry.value
                val timeWindows = ArrayList<TimeWindow>()

                val format = SimpleDateFormat("yyyy-MM-ddd", Locale.ENGLISH)
                // The millisecond value of the parsed key date becomes the map key for this day's
                // windows.
                val date = Calendar.getInstance().apply {
                    time = format.parse(day)
                }
                windows.asJsonArray.forEach { closingTime ->
                    val start = closingTime.asJsonObject["start"].asLong
                    val startDate = Calendar.getInstance().apply {
                        // start and end are read as seconds and scaled to milliseconds. For
                        // example, 60 becomes 60000 ms.
                        timeInMillis = start * 1000
                    }
                    val end = closingTime.asJsonObject["end"].asLong
                    val endDate = Calendar.getInstance().apply {
                        timeInMillis = end * 1000
                    }

                    val timeWindow = TimeWindow()
                    timeWindow.startTime = startDate
                    timeWindow.endTime = endDate

                    timeWindows.add(timeWindow)

                }
                result.put(date.timeInMillis, timeWindows)

            }

        }
        return result
    }

    private fun parseProducts(source: Menu, productArray: JsonArray) {
        val products = LinkedHashMap<String, ProductGroup>()
        val sizes = LinkedHashMap<String, ProductSize>()
        productArray.forEach { entry ->
            val product = gson.fromJson(entry, ProductGroup::class.java)
            // Products are keyed by id. The parent category is found by scanning every kept
            // category. A product listed in no category keeps whatever category Gson gave it.
            products[product.id] = product
            // Set the parent category
            source.categories.values.forEach { category ->
                if (category.productIds.contains(product.id)) {
                    // The scan does not stop at a match, so when several categories list the
                    // product, the last one in iteration order wins.
                    product.category = category
                }
            }

            // Parse product size and add to map
            entry.asJsonObject["sizes"].asJsonArray.forEach { size ->
                val priceJson = size.asJsonObject["pricePerUnit"]
                val productSize = gson.fromJson(size, ProductSize::class.java)
                // pricePerUnit is optional. When it is an object, both pricePerUnitDelivery and
                // pricePerUnitPickup must be present, or asBigDecimal on the missing value throws.
                if (priceJson != null && priceJson.isJsonObject) {
                    productSize.deliveryPricePerUnit = priceJson.asJsonObject["pricePerUnitDelivery"].asBigDecimal
                    productSize.pickupPricePerUnit = priceJson.asJsonObject["pricePerUnitPickup"].asBigDecimal
                }

                // Each size goes into the flat sizes map and into the product's own id list and
                // map. If two products share a size id, the flat map keeps the later one.
                sizes[productSize.id] = productSize

                product.productSizesIds.add(productSize.id)
                product.productSizes[productSize.id] = productSize
            }

        }
        source.productGroups = products

        // Replace the addition group ids of sizes with the generated unique ids
        sizes.values.forEach { size ->
            val ids = ArrayList<String>()
            // Each raw addition group id is replaced by the uniqueId of the first group with that
            // id, and ids with no match are dropped. For example, raw ids ["7", "9"], where only
            // "7" matches a group whose uniqueId is "7-a", become ["7-a"].
            size.additionGroupIds.forEach { id ->
                val generatedId = getGeneratedAdditionGroupId(source, id)
                generatedId?.let { idTemp ->
                    ids.add(idTemp)
                }
            }
            size.additionGroupIds = ids
        }
        // productSizes is assigned only after the remap, so no consumer of the Menu sees raw
        // addition group ids.
        source.productSizes = sizes
    }

    /**
     * Addition groups are keyed by uniqueId, not by id. Lookups by raw id therefore go through
     * getGeneratedAdditionGroupId rather than the map key.
     */
    private fun parseAdditionGroups(source: Menu, additionGroupArray: JsonArray) {
        val additionGroups = LinkedHashMap<String, AdditionGroup>()
        additionGroupArray.forEach { entry ->
            val additionGroup = gson.fromJson(entry, AdditionGroup::class.java)
            additionGroups[additionGroup.uniqueId] = additionGroup
        }
        source.additionGroups = additionGroups
    }

    private fun parseAdditions(source: Menu, additionArray: JsonArray) {
        val additions = LinkedHashMap<String, Addition>()
        additionArray.forEach { entry ->
            val addition = gson.fromJson(entry, Addition::class.java)
            // Additions and auto-add products are stored by id exactly as Gson produced them, with
            // no further linking.
            additions[addition.id] = addition
        }

        source.additions = additions
    }

    private fun parseAutoAddProducts(source: Menu, autoAddArray: JsonArray) {
        val autoAddProducts = LinkedHashMap<String, AutoAddProduct>()
        autoAddArray.forEach { entry ->
            val autoAddProduct = gson.fromJson(entry, AutoAddProduct::class.java)
            autoAddProducts[autoAddProduct.id] = autoAddProduct
        }

        source.autoAddProducts = autoAddProducts
    }

    /**
     * The numeric type picks the subclass: 1 product, 2 nth, 3 combination, 4 order. Any other
     * type leaves discount null, and the entry is skipped.
     */
    private fun parseDiscounts(source: Menu, discountArray: JsonArray) {
        val discounts = LinkedHashMap<String, DiscountAbstract>()
        discountArray.forEach { entry ->
            val type = entry.asJsonObject["type"].asInt
            var discount: DiscountAbstract? = null
            when (type) {
                1 -> discount = gson.fromJson(entry, ProductDiscount::class.java)
                2 -> discount = gson.fromJson(entry, NthDiscount::class.java)
                3 -> discount = gson.fromJson(entry, CombinationDiscount::class.java)
                4 -> discount = gson.fromJson(entry, OrderDiscount::class.java)
            }
            if (discount != null) {
                // Convert the week day
                val weekDay = entry.asJsonObject["weekDay"].asInt
                // weekDay is read only for recognized types and must then be present. The stored
                // availability weekday is its value after HeadacheUtil.getCalendarByApi.
                discount.availability.weekday = HeadacheUtil.getCalendarByApi(weekDay)
                discounts[discount.id] = discount
            }
        }
        source.discounts = discounts
    }

    /**
     * Scans the groups linearly in insertion order and returns the first uniqueId whose id
     * matches. Returns null when none match, which makes parseProducts drop that id.
     */
    private fun getGeneratedAdditionGroupId(source: Menu, additionGroupId: String): String? {
        source.additionGroups.values.forEach {
            if (it.id == additionGroupId) {
                return it.uniqueId
            }
        }

        return null
    }
}
