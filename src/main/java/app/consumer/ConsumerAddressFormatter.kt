package app.consumer

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * A saved address as one line of text (its non-blank lines, city and postcode, comma separated), as
 * the geocoding logs describe it.
 */
object ConsumerAddressFormatter {
    fun format(address: ConsumerAddress): String =
        listOf(address.line1, address.line2, address.line3, address.line4, address.city, address.zipCode)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}
