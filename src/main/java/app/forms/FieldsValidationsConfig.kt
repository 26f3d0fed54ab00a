package app.forms

import android.content.res.Resources
import config.CountryCode
import config.CountryConfig
import app.resources14.StringRes

class FieldsValidationsConfig(
    countryCode: CountryCode,
    resources: Resources
) : CountryConfig<FieldsValidationsConfig.FieldValidations>(
    countryCode = countryCode,
) {
    /**
     * Any ten or more characters, with no character-class requirements.
     */
    private val defaultValidationRuleDetails = FieldValidations(
        passwordRegex = ".{10,}",
        maxNameLength = 50,
        maxEmailLength = 50,
        passwordErrorInfoMessage = resources.getString(StringRes.auth_label_form_error_invalid_password_complexity)
    )

    /**
     * Needs a lowercase letter, an uppercase letter, and a digit or symbol (underscore counts),
     * with at least 8 characters: "Passw0rd" passes, "password1" does not.
     */
    private val strictValidationRuleDetails = FieldValidations(
        passwordRegex = """^(?=.*[a-z])(?=.*[A-Z])(?=.*\d|.*[\W_]).{8,}$""",
        maxNameLength = 30,
        maxEmailLength = 64,
        passwordErrorInfoMessage = resources.getString(StringRes.auth_label_legacy_takeaway_form_error_invalid_password_complexity)
    )

    /**
     * default() returns the strict rules, so every fallback call below receives them, the same as
     * unitedStates.
     */
    override fun default(): FieldValidations = strictValidationRuleDetails

    override fun australia(): FieldValidations = defaultValidationRuleDetails

    override fun austria(): FieldValidations = austriaFallback(default())

    override fun belgium(): FieldValidations = defaultValidationRuleDetails

    override fun canada(): FieldValidations = defaultValidationRuleDetails

    override fun denmark(): FieldValidations = denmarkFallback(default())

    override fun franceMetro(): FieldValidations = defaultValidationRuleDetails

    override fun germany(): FieldValidations = defaultValidationRuleDetails

    override fun greatBritain(): FieldValidations = greatBritainFallback(default())

    override fun hongKong(): FieldValidations = hongKongFallback(default())

    override fun hungary(): FieldValidations = hungaryFallback(default())

    override fun mexico(): FieldValidations = mexicoFallback(default())

    override fun netherlands(): FieldValidations = netherlandsFallback(default())

    override fun newZealand(): FieldValidations = newZealandFallback(default())

    override fun unitedStates(): FieldValidations = strictValidationRuleDetails

    /**
     * The error message is resolved from resources once, at construction.
     */
    data class FieldValidations(
        val passwordRegex: String,
        val maxNameLength: Int,
        val maxEmailLength: Int,
        val passwordErrorInfoMessage: String
    )
}
