package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount
import com.telvinor.android.repositories.menu.model.discounts.ProductDiscount

/**
 * Gson adapter that stores a DiscountAbstract as an object holding "algorithmType", the numeric
 * algorithmType.type, and "object", the discount's own JSON as a string. Read maps the number back
 * through AlgorithmType.getValue and parses the string as ProductDiscount, NthDiscount,
 * CombinationDiscount or OrderDiscount. Each call creates a plain Gson for the inner JSON, so the
 * concrete discount's fields are handled by reflection.
 */
class DiscountAdapter : TypeAdapter<DiscountAbstract>() {

    override fun write(out: JsonWriter, value: DiscountAbstract?) {
        val gson = GsonBuilder().create()
        out.beginObject()
        value?.let { discountAbstract ->
            out.name("algorithmType").value(discountAbstract.algorithmType.type)
            // Writing the nested JSON as a string keeps the concrete subclass fields, which the
            // envelope's tag then tells read how to rebuild.
            out.name("object").value(gson.toJson(discountAbstract))
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): DiscountAbstract? {
        val gson = GsonBuilder().create()
        reader.beginObject()
        var discount: DiscountAbstract? = null
        // "algorithmType" must be read before "object". Otherwise this lateinit is accessed
        // uninitialised and throws.
        lateinit var algorithmType: DiscountAbstract.AlgorithmType
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "algorithmType" -> algorithmType = DiscountAbstract.AlgorithmType.getValue(reader.nextInt())
                "object" -> when (algorithmType) {
                    DiscountAbstract.AlgorithmType.PRODUCT -> {
                        discount =
                            gson.fromJson(reader.nextString(), ProductDiscount::class.java)
                    }
                    DiscountAbstract.AlgorithmType.NTH -> discount =
                            gson.fromJson(reader.nextString(), NthDiscount::class.java)
                    DiscountAbstract.AlgorithmType.COMBINATION ->
                        discount =
                                gson.fromJson(reader.nextString(), CombinationDiscount::class.java)
                    DiscountAbstract.AlgorithmType.ORDER ->
                        discount =
                                gson.fromJson(reader.nextString(), OrderDiscount::class.java)
                    else -> {}
                }
            }
        }
        reader.endObject()
        // A null discount was written as {}, so the loop sees no fields and null is returned.
        return discount
    }
}
