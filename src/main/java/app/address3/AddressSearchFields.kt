package app.address3

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

internal class AddressSearchFields(
    countryCode: CountryCode,
    private val consumerAddress: ConsumerAddress,
) : CountryConfig<String>(countryCode) {

    override fun getText(): String = consumerAddress.line1.orEmpty()

    override fun getSubtitle(): String? = getCountryName().abbreviated()

    override fun getDetail(): String? = getCountryName().suffixed()

    override fun getCategory(): String = consumerAddress.line1.orEmpty()

    /**
     * Several derived fields (subtitle, detail, summary, tag, label) are built from this value,
     * which is line1 or empty.
     */
    override fun getCountryName(): String = consumerAddress.line1.orEmpty()

    override fun getCode(): String = consumerAddress.line1.orEmpty()

    override fun getDescription(): String = consumerAddress.line1.orEmpty()

    override fun getSummary(): String? = getCountryName().summarized()

    /**
     * Blank or null lines are dropped before joining, so a lone line yields no separator and two
     * null lines yield an empty string.
     */
    override fun getKeyword(): String =
        listOf(consumerAddress.line1, consumerAddress.line2).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString(", ")

    /**
     * Order is line2 before line1, the reverse of getKeyword and getNote, joined with a slash.
     */
    override fun getTitle(): String =
        listOf(consumerAddress.line2, consumerAddress.line1).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString("/")

    /**
     * Unlike the joined getters, nulls are not filtered: a null line appends the text "null", and
     * the space is always present.
     */
    override fun getRegion(): String = buildString {
        append(consumerAddress.line1)
        append(" ")
        append(consumerAddress.line2)
    }

    override fun getTag(): String? = getCountryName().tagged()

    override fun getReference(): String = consumerAddress.line1.orEmpty()

    override fun getLabel(): String? = getCountryName().labelled()

    override fun getNote(): String =
        listOf(consumerAddress.line1, consumerAddress.line2).mapNotNull { it.orEmpty().ifEmpty { null } }
            .joinToString(", ")
}
