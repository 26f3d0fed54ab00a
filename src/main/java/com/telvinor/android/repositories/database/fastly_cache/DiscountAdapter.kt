/*
 * Stores a discount as a two-field JSON object so the right concrete subclass can be restored.
 * Writing puts the algorithm type code next to the whole discount, which is serialized separately
 * and stored as a string. Reading uses that type code to pick ProductDiscount, OrderDiscount,
 * NthDiscount or CombinationDiscount, then parses the string again into that class.
 */
package com.telvinor.android.repositories.database.fastly_cache

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract.AlgorithmType
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount
import com.telvinor.android.repositories.menu.model.discounts.ProductDiscount

class DiscountAdapter : TypeAdapter<DiscountAbstract>() {


    override fun write(out: JsonWriter, value: DiscountAbstract?) {
        // A fresh Gson with no registered adapters serializes the concrete discount by its own
        // fields.
        val gson = GsonBuilder().create()

        out.beginObject()

        value?.let {
            out.name("algorithmType").value(it.algorithmType.type)
            // The discount goes in as an escaped JSON string, not a nested object, so read must
            // take it with nextString and parse it a second time.
            out.name("object").value(gson.toJson(value))
        }

        out.endObject()
    }

    override fun read(`in`: JsonReader): DiscountAbstract? {
        val gson = GsonBuilder().create()

        // The algorithm type has to be read before the serialized discount object
        lateinit var algorithmType: AlgorithmType
        `in`.beginObject()

        var discount: DiscountAbstract? = null
        while (`in`.hasNext()) {
            when (`in`.nextName()) {
                "algorithmType" -> algorithmType = AlgorithmType.getValue(`in`.nextInt())

                "object" -> {
                    // If "object" comes before "algorithmType", reading the lateinit throws
                    // UninitializedPropertyAccessException instead of returning null.
                    discount = when (algorithmType) {
                        AlgorithmType.PRODUCT -> gson.fromJson(
                            `in`.nextString(),
                            ProductDiscount::class.java
                        )
                        AlgorithmType.ORDER -> gson.fromJson(
                            `in`.nextString(),
                            OrderDiscount::class.java
                        )
                        AlgorithmType.NTH -> gson.fromJson(
                            `in`.nextString(),
                            NthDiscount::class.java
                        )
                        AlgorithmType.COMBINATION -> gson.fromJson(
                            `in`.nextString(),
                            CombinationDiscount::class.java
                        )
                        else -> discount
                    }
                }
            }
        }
        `in`.endObject()

        // An empty object, as write emits for a null value, returns null.
        return discount
    }

}
