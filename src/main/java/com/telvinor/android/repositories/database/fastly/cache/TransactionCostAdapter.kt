/*
 * Stores the two TransactionCost variants as an object with one field, whose name marks the
 * variant: transactionFixed for Amount, transactionPercentage for Percentage. Reading picks the
 * variant by that field name.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.paymentmethod.model.TransactionCost

internal class TransactionCostAdapter : TypeAdapter<TransactionCost>() {

    override fun write(out: JsonWriter, value: TransactionCost?) {
        out.writeObject {
            // Each branch writes exactly one field; a null cost writes none, which read turns back
            // into null.
            value?.let { transactionCost ->
                when (transactionCost) {
                    is TransactionCost.Amount -> name("transactionFixed").value(transactionCost.amount)
                    is TransactionCost.Percentage -> name("transactionPercentage").value(transactionCost.percentage)
                }
            }
        }
    }

    override fun read(reader: JsonReader): TransactionCost? =
        reader.readObject {
            // If both names appear, the later one wins; if neither appears, null is returned.
            var transactionCost: TransactionCost? = null

            while (hasNext()) {
                val name = nextName()
                // nextString also returns a numeric token as its text, and toBigDecimal throws
                // NumberFormatException on text that is not a decimal number.
                when (name) {
                    "transactionFixed" -> transactionCost = TransactionCost.Amount(nextString().toBigDecimal())
                    "transactionPercentage" -> transactionCost = TransactionCost.Percentage(nextString().toBigDecimal())
                }
            }

            transactionCost
        }
}
