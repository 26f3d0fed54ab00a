package app.address3

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

internal class AddressSearchFields(
    countryCode: CountryCode,
    private val consumerAddress: ConsumerAddress,
) : CountryConfig<String>(countryCode) {

    override fun at(): String = consumerAddress.line1.orEmpty()

    override fun au(): String = ch()

    override fun be(): String = ch()

    override fun ca(): String = consumerAddress.line1.orEmpty()

    /**
     * Several markets (au, be, es, nl, nz) take this value,
     * which is line1 or empty.
     */
    override fun ch(): String = consumerAddress.line1.orEmpty()

    override fun de(): String = consumerAddress.line1.orEmpty()

    override fun dk(): String = consumerAddress.line1.orEmpty()

    override fun es(): String = ch()

    /**
     * Blank or null lines are dropped before joining, so a lone line yields no separator and two
     * null lines yield an empty string.
     */
    override fun fr(): String =
        listOf(consumerAddress.line1, consumerAddress.line2).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString(", ")

    /**
     * Order is line2 before line1, the reverse of fr and uk, joined with a slash.
     */
    override fun ie(): String =
        listOf(consumerAddress.line2, consumerAddress.line1).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString("/")

    /**
     * Unlike the joined getters, lines are not filtered: a null line appends nothing, and
     * the space is always present.
     */
    override fun it(): String = buildString {
        append(consumerAddress.line1.orEmpty())
        append(" ")
        append(consumerAddress.line2.orEmpty())
    }

    override fun nl(): String = ch()

    override fun no(): String = consumerAddress.line1.orEmpty()

    override fun nz(): String = ch()

    override fun uk(): String =
        listOf(consumerAddress.line1, consumerAddress.line2).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString(", ")
}
