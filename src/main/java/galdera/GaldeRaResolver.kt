/*
 * Marks required address fields in form hints. resolve rebuilds a HintProvider from the given
 * one's ten fields. It then copies it, passing each hint through toRequired against the matching
 * AddressFields entry.
 */
package galdera

import address.form.AddressFields
import address.form.FieldRequirement
import address.form.HintProvider

class GaldeRaResolver(private val viewsConfiguration: AddressFields) {
    fun resolve(hintProvider: HintProvider) = with(hintProvider) {
        withConfiguration(viewsConfiguration)
    }

    // Required fields get an asterisk appended to their hint.
    private fun toRequired(value: String, requirement: FieldRequirement): String {
        return when (requirement) {
            FieldRequirement.REQUIRED -> "$value*"
            else -> value
        }
    }

    /**
     * Constructs a fresh HintProvider from the receiver's fields, so the configuration is applied
     * to a new instance.
     */
    private fun HintProvider.withConfiguration(provider: AddressFields) = HintProvider(
        line1,
        line2,
        line3,
        line4,
        city,
        postCode,
        entrance,
        door,
        floor,
        companyName
    ).applyConfiguration(provider)

    /**
     * For example, the city hint "City" with REQUIRED becomes "City*", and with any other
     * requirement it stays "City". Resolving an already resolved provider appends a second
     * asterisk.
     */
    private fun HintProvider.applyConfiguration(
        viewsConfiguration: AddressFields
    ): HintProvider = copy(
        line1 = toRequired(line1, viewsConfiguration.line1.requirement),
        line2 = toRequired(line2, viewsConfiguration.line2.requirement),
        line3 = toRequired(line3, viewsConfiguration.line3.requirement),
        line4 = toRequired(line4, viewsConfiguration.line4.requirement),
        city = toRequired(city, viewsConfiguration.city.requirement),
        postCode = toRequired(postCode, viewsConfiguration.postCode.requirement),
        entrance = toRequired(entrance, viewsConfiguration.entrance.requirement),
        door = toRequired(door, viewsConfiguration.door.requirement),
        floor = toRequired(floor, viewsConfiguration.floor.requirement),
        companyName = toRequired(companyName, viewsConfiguration.companyName.requirement)
    )
}
