package address.form2

import address.form.AddressFields
import address.form.FieldRequirement
import address.form.PostcodeHelpFeature
import address.form.Requirement
import config.CountryCode
import config.CountryConfig

/**
 * Creates instances of [AddressFields] for each country.
 *
 * @param countryCode Country whose field states are provided
 * @param addressScreenFeatures An instance of a [PostcodeHelpFeature] which tells if we're showing the
 * postcode help field.
 */
class AddressFieldStatesProvider(
  countryCode: CountryCode,
  addressScreenFeatures: PostcodeHelpFeature
) : CountryConfig<AddressFields>(countryCode) {
  override fun get(): AddressFields = when (countryCode) {
    CountryCode.AT -> getAustria()
    CountryCode.AU -> getAustralia()
    CountryCode.BE -> getGermanyVariantD()
    CountryCode.CA -> getGermanyVariantE()
    CountryCode.CH -> getGermanyVariantF()
    CountryCode.DE -> getGermany()
    CountryCode.DK -> getGermanyVariantH()
    CountryCode.ES -> getSpain()
    CountryCode.FR -> getGermanyVariantJ()
    CountryCode.IE -> getIreland()
    CountryCode.IT -> getItaly()
    CountryCode.NL -> getGermanyVariantM()
    else -> getDefault()
  }


  // The FieldRequirement of postcode help field, which can be REQUIRED or GONE.
  private val postcodeHelpFieldRequirement = when (true) {
    // Read once at construction, so toggling the feature later has no effect on an existing
    // provider; a new instance is needed to pick up the change.
    addressScreenFeatures.isPostcodeHelpEnabled() -> FieldRequirement.REQUIRED
    else -> FieldRequirement.GONE
  }

  // Used by Spain and Ireland.
  private fun getDefaultFieldStatesFor(): AddressFields {
    // Spain and Ireland share this layout, so editing it changes both; a country needing different
    // states needs its own override.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.OPTIONAL),
      line3 = Requirement.Line(FieldRequirement.OPTIONAL),
      line4 = Requirement.Line(FieldRequirement.GONE),
      city = Requirement.City(FieldRequirement.REQUIRED),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.GONE),
      door = Requirement.Door(FieldRequirement.GONE),
      floor = Requirement.Floor(FieldRequirement.GONE),
      companyName = Requirement.CompanyName(FieldRequirement.GONE),
      addressName = Requirement.AddressName(FieldRequirement.REQUIRED),
      delete = Requirement.Delete(FieldRequirement.REQUIRED)
    )
  }

  // Base for the Germany variants.
  fun getGermany(): AddressFields {
    // Every Germany variant starts from this layout, so any change here reaches variants D, E, F,
    // H, J, M, N and O as well. Unlike the default, addressName and delete are GONE here.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.GONE),
      line3 = Requirement.Line(FieldRequirement.GONE),
      line4 = Requirement.Line(FieldRequirement.GONE),
      city = Requirement.City(FieldRequirement.REQUIRED),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.GONE),
      door = Requirement.Door(FieldRequirement.GONE),
      floor = Requirement.Floor(FieldRequirement.OPTIONAL),
      companyName = Requirement.CompanyName(FieldRequirement.OPTIONAL),
      addressName = Requirement.AddressName(FieldRequirement.GONE),
      delete = Requirement.Delete(FieldRequirement.GONE)
    )
  }

  fun getAustralia(): AddressFields {
    // Australia is the only layout with city GONE and line3 and line4 REQUIRED, so it needs
    // its own set rather than the default.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.OPTIONAL),
      line3 = Requirement.Line(FieldRequirement.REQUIRED),
      line4 = Requirement.Line(FieldRequirement.REQUIRED),
      city = Requirement.City(FieldRequirement.GONE),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.GONE),
      door = Requirement.Door(FieldRequirement.GONE),
      floor = Requirement.Floor(FieldRequirement.GONE),
      companyName = Requirement.CompanyName(FieldRequirement.GONE),
      addressName = Requirement.AddressName(FieldRequirement.REQUIRED),
      delete = Requirement.Delete(FieldRequirement.REQUIRED)
    )
  }

  // Variants derived from the Germany field states.
  fun getGermanyVariantD(): AddressFields = getGermany()

  fun getGermanyVariantE(): AddressFields = getGermany()

  fun getGermanyVariantF(): AddressFields = getGermany()

  fun getGermanyVariantH(): AddressFields = getGermany()

  fun getGermanyVariantJ(): AddressFields = getGermany()

  /**
   * Returns a fresh AddressFields on each call, built from the shared default-for layout.
   */
  fun getSpain(): AddressFields = getDefaultFieldStatesFor()

  fun getIreland(): AddressFields = getDefaultFieldStatesFor()

  fun getItaly(): AddressFields {
    // Italy is the only layout where line2 is REQUIRED and line4 is OPTIONAL.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.REQUIRED),
      line3 = Requirement.Line(FieldRequirement.OPTIONAL),
      line4 = Requirement.Line(FieldRequirement.OPTIONAL),
      city = Requirement.City(FieldRequirement.REQUIRED),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.GONE),
      door = Requirement.Door(FieldRequirement.GONE),
      floor = Requirement.Floor(FieldRequirement.GONE),
      companyName = Requirement.CompanyName(FieldRequirement.GONE),
      addressName = Requirement.AddressName(FieldRequirement.REQUIRED),
      delete = Requirement.Delete(FieldRequirement.REQUIRED)
    )
  }

  fun getGermanyVariantM(): AddressFields = getGermany()

  fun getGermanyVariantN(): AddressFields = getGermany()

  fun getGermanyVariantO(): AddressFields = getGermany()

  fun getDefault(): AddressFields {
    // Same as the Spain and Ireland layout except addressName and delete are GONE, so the two
    // cannot be merged without changing one of them.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.OPTIONAL),
      line3 = Requirement.Line(FieldRequirement.OPTIONAL),
      line4 = Requirement.Line(FieldRequirement.GONE),
      city = Requirement.City(FieldRequirement.REQUIRED),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.GONE),
      door = Requirement.Door(FieldRequirement.GONE),
      floor = Requirement.Floor(FieldRequirement.GONE),
      companyName = Requirement.CompanyName(FieldRequirement.GONE),
      addressName = Requirement.AddressName(FieldRequirement.GONE),
      delete = Requirement.Delete(FieldRequirement.GONE)
    )
  }

  fun getAustria(): AddressFields {
    // Austria alone shows entrance and door, as OPTIONAL; the Germany base keeps them GONE.
    return AddressFields(
      line1 = Requirement.Line(FieldRequirement.REQUIRED),
      line2 = Requirement.Line(FieldRequirement.GONE),
      line3 = Requirement.Line(FieldRequirement.GONE),
      line4 = Requirement.Line(FieldRequirement.GONE),
      city = Requirement.City(FieldRequirement.REQUIRED),
      postCode = Requirement.Postcode(FieldRequirement.REQUIRED),
      helpPostCode = Requirement.HelpPostCode(postcodeHelpFieldRequirement),
      entrance = Requirement.Entrance(FieldRequirement.OPTIONAL),
      door = Requirement.Door(FieldRequirement.OPTIONAL),
      floor = Requirement.Floor(FieldRequirement.OPTIONAL),
      companyName = Requirement.CompanyName(FieldRequirement.OPTIONAL),
      addressName = Requirement.AddressName(FieldRequirement.GONE),
      delete = Requirement.Delete(FieldRequirement.GONE)
    )
  }

}
