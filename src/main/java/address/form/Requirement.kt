/*
 * Wraps a FieldRequirement in a per-field subtype so each address field carries its own type;
 * being sealed, a when over Requirement can be exhaustive.
 */
package address.form

sealed class Requirement(
    private val requirement: FieldRequirement
) {
    /**
     * As data classes, two wrappers of the same subtype are equal when their FieldRequirement is
     * equal; different subtypes never are.
     */
    data class Line(val requirement: FieldRequirement) : Requirement(requirement)
    data class City(val requirement: FieldRequirement) : Requirement(requirement)
    data class Postcode(val requirement: FieldRequirement) : Requirement(requirement)
    data class HelpPostCode(val requirement: FieldRequirement) : Requirement(requirement)
    data class Entrance(val requirement: FieldRequirement) : Requirement(requirement)
    data class Door(val requirement: FieldRequirement) : Requirement(requirement)
    data class Floor(val requirement: FieldRequirement) : Requirement(requirement)
    data class CompanyName(val requirement: FieldRequirement) : Requirement(requirement)
    data class AddressName(val requirement: FieldRequirement) : Requirement(requirement)
    data class Delete(val requirement: FieldRequirement) : Requirement(requirement)
}
