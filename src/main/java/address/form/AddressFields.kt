/*
 * Holds one typed requirement per address form field; each has its own Requirement subclass, so
 * swapping fields fails to compile, except line1 to line4, which share Line.
 */
package address.form

class AddressFields(
    val line1: Requirement.Line,
    val line2: Requirement.Line,
    val line3: Requirement.Line,
    val line4: Requirement.Line,
    val city: Requirement.City,
    val postCode: Requirement.Postcode,
    val helpPostCode: Requirement.HelpPostCode,
    val entrance: Requirement.Entrance,
    val door: Requirement.Door,
    val floor: Requirement.Floor,
    val companyName: Requirement.CompanyName,
    val addressName: Requirement.AddressName,
    val delete: Requirement.Delete,
)
