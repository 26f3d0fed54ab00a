package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.menu.CustomExclusionStrategy
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.time.TimeWindow

/**
 * Room type converter that stores a RequestResult as its JSON plus a "requestResultType" field
 * naming its concrete class, so reading can rebuild the right subclass. A single Gson is shared by
 * both directions. It registers the polymorphic adapters for discounts, time windows, areas,
 * selected locations and transaction costs, and it applies CustomExclusionStrategy only when
 * deserialising.
 */
class RequestConverter {

    private val gson: Gson

    init {
        // Complex map key serialization writes maps with non-primitive keys as arrays of key-value
        // pairs, which this same Gson can read back.
        gson = GsonBuilder()
            .addDeserializationExclusionStrategy(CustomExclusionStrategy())
            .registerTypeAdapter(DiscountAbstract::class.java, DiscountAdapter())
            .registerTypeAdapter(TimeWindow::class.java, TimeWindowAdapter())
            .registerTypeAdapter(Area::class.java, AreaAdapter())
            .registerTypeAdapter(SelectedLocation::class.java, SelectedLocationAdapter())
            .registerTypeAdapter(TransactionCost::class.java, TransactionCostAdapter())
            .enableComplexMapKeySerialization()
            .create()
    }

    @TypeConverter
    fun toRequestResult(value: String): RequestResult {
        // This first parse only extracts the class name. The full string is then parsed again into
        // that class.
        val jsonObject = JsonParser().parse(value).asJsonObject
        val requestResultType = jsonObject["requestResultType"].asString
        // Class.forName is given the binary name that fromRequestResult stores.
        return gson.fromJson(value, Class.forName(requestResultType)) as RequestResult
    }

    @TypeConverter
    fun fromRequestResult(value: RequestResult): String {
        // Convert value to json and add requestResultType with the value's correct class path
        return gson.toJsonTree(value).asJsonObject.apply {
            // If value's own JSON already has a "requestResultType" field, addProperty replaces
            // it.
            addProperty("requestResultType", value.javaClass.name)
        }.toString()
    }
}
