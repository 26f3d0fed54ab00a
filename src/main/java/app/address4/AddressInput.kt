/*
 * Holds a city, a postcode and four address lines as one immutable value, with equality and
 * copying generated from those six fields.
 */
package app.address4

public data class AddressInput(
        public val city: String,
        public val postcode: String,
        public val addressLine1: String,
        public val addressLine2: String,
        public val addressLine3: String,
        public val addressLine4: String,
) {
    /**
     * Replaces the generated toString and prints all six fields in declaration order under the
     * PinnedConsumerAddressQuery label.
     */
    override fun toString(): String =
        "PinnedConsumerAddressQuery(city=$city, postcode=$postcode, addressLine1=$addressLine1, " +
            "addressLine2=$addressLine2, addressLine3=$addressLine3, addressLine4=$addressLine4)"
}
