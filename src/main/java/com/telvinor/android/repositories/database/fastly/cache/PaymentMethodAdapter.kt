/*
 * Converts a payment method to and from a Gson JSON object that holds its id and its fixed and
 * percentage transaction fees. The fees are written as strings and read back with toBigDecimal, so
 * their decimal values round-trip without float conversion. Reading rebuilds the method through
 * PaymentMethodFactory, but only when all three fields are present.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.PaymentMethodFactory
import java.math.BigDecimal

class PaymentMethodAdapter : TypeAdapter<PaymentMethodAbstract>() {
    override fun write(out: JsonWriter, value: PaymentMethodAbstract?) {
        out.beginObject()
        // A null value is written as an empty object, and read turns that back into null because
        // it finds no fields.
        value?.let {
            out.name("id").value(it.id)
            out.name("transactionFixed").value(it.transactionFixed.toString())
            out.name("transactionPercentage").value(it.transactionPercentage.toString())
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): PaymentMethodAbstract? {
        reader.beginObject()

        var paymentMethodId: Int? = null
        var transactionFixed: BigDecimal? = null
        var transactionPercentage: BigDecimal? = null

        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> {
                    paymentMethodId = reader.nextInt()
                }
                "transactionFixed" -> {
                    transactionFixed = reader.nextString().toBigDecimal()
                }
                "transactionPercentage" -> {
                    transactionPercentage = reader.nextString().toBigDecimal()
                }
            }
        }

        val paymentMethod =
            if (null != paymentMethodId && null != transactionFixed && null != transactionPercentage) {
                PaymentMethodFactory().create(paymentMethodId, transactionFixed, transactionPercentage)
            } else null

        // endObject runs after the result is built, so the reader moves past this object whether
        // or not a method was created.
        reader.endObject()
        return paymentMethod
    }
}
