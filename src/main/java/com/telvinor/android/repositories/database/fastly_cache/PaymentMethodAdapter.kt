/*
 * Stores a payment method as its id plus the fixed and percentage transaction fees, and rebuilds
 * it through PaymentMethodFactory. Writing a null value gives an empty object.
 */
package com.telvinor.android.repositories.database.fastly_cache

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.PaymentMethodFactory
import java.math.BigDecimal

class PaymentMethodAdapter : TypeAdapter<PaymentMethodAbstract>() {
    override fun write(out: JsonWriter, value: PaymentMethodAbstract?) {
        out.beginObject()

        value?.let {
            out.name("id").value(it.id)
            // Each BigDecimal is written as its string form and read back with BigDecimal(String),
            // so a value such as 2.50 keeps its exact digits and scale.
            out.name("transactionFixed").value(it.transactionFixed.toString())
            out.name("transactionPercentage").value(it.transactionPercentage.toString())
        }

        out.endObject()
    }

    override fun read(`in`: JsonReader): PaymentMethodAbstract? {
        var id: Int? = null
        var transactionFixed: BigDecimal? = null
        var transactionPercentage: BigDecimal? = null

        `in`.beginObject()

        while (`in`.hasNext()) {
            when (`in`.nextName()) {
                "id" -> id = `in`.nextInt()
                "transactionFixed" -> transactionFixed = BigDecimal(`in`.nextString())
                "transactionPercentage" -> transactionPercentage = BigDecimal(`in`.nextString())
            }
        }

        // If any of the three fields is missing, read returns null and the factory is not called,
        // so an empty object reads back as null.
        val paymentMethod = if (id != null && transactionFixed != null && transactionPercentage != null) {
            PaymentMethodFactory().create(id, transactionFixed, transactionPercentage)
        } else {
            null
        }

        `in`.endObject()

        return paymentMethod
    }
}
