/*
 * Chooses password and field-length rules per country, each paired with a localized password error
 * message. Both rule sets are built at construction, so their messages are read from the given
 * Resources only once. get() then returns one of the two shared instances by country. Unlisted
 * codes fall to default(), which is the strict set.
 */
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
     * Looser set: the password regex accepts any 10 or more characters, so a 10-character string
     * passes and a 9-character one fails. Names and emails are both capped at 50.
     */
    private val defaultValidationRuleDetails = FieldValidations(
        passwordRegex = ".{10,}",
        maxNameLength = 50,
        maxEmailLength = 50,
        passwordErrorInfoMessage = resources.getString(StringRes.auth_label_form_error_invalid_password_complexity)
    )

    /**
     * Stricter set: at least 8 characters, with a lowercase letter, an uppercase letter, and
     * either a digit or a non-word character or underscore. "Abcdefg1" passes, while "abcdefg1"
     * fails for lack of an uppercase letter. Names are capped at 30 and emails at 64.
     */
    private val strictValidationRuleDetails = FieldValidations(
        passwordRegex = """^(?=.*[a-z])(?=.*[A-Z])(?=.*\d|.*[\W_]).{8,}$""",
        maxNameLength = 30,
        maxEmailLength = 64,
        passwordErrorInfoMessage = resources.getString(StringRes.auth_label_legacy_takeaway_form_error_invalid_password_complexity)
    )

    /**
     * Example: CountryCode.FR resolves to the looser set, while CountryCode.UK goes through
     * greatBritain() to default() and gets the strict set.
     */
    override fun get(): FieldValidations = when (countryCode) {
        CountryCode.AT -> austria()
        CountryCode.AU -> australia()
        CountryCode.BE -> belgium()
        CountryCode.CA -> canada()
        CountryCode.DK -> denmark()
        CountryCode.FR -> franceMetro()
        CountryCode.DE -> germany()
        CountryCode.UK -> greatBritain()
        CountryCode.NL -> netherlands()
        CountryCode.US -> unitedStates()
        else -> default()
    }

    fun default(): FieldValidations = strictValidationRuleDetails

    fun australia(): FieldValidations = defaultValidationRuleDetails

    fun austria(): FieldValidations = default()

    fun belgium(): FieldValidations = defaultValidationRuleDetails

    fun canada(): FieldValidations = defaultValidationRuleDetails

    fun denmark(): FieldValidations = default()

    fun franceMetro(): FieldValidations = defaultValidationRuleDetails

    fun germany(): FieldValidations = defaultValidationRuleDetails

    fun greatBritain(): FieldValidations = default()

    fun hongKong(): FieldValidations = default()

    fun hungary(): FieldValidations = default()

    fun mexico(): FieldValidations = default()

    fun netherlands(): FieldValidations = default()

    fun newZealand(): FieldValidations = default()

    fun unitedStates(): FieldValidations = strictValidationRuleDetails

    data class FieldValidations(
        val passwordRegex: String,
        val maxNameLength: Int,
        val maxEmailLength: Int,
        val passwordErrorInfoMessage: String
    )
}
