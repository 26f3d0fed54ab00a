package app.account2

import config.CountryCode
import config.CountryConfig

/**
 * Each option picks the settings for one country; full shows email and phone, minimal shows
 * neither.
 */
class AccountFieldsSettingsProvider(
    countryCode: CountryCode,
) : CountryConfig<AccountInfoFieldsSettings>(countryCode) {

    private val fullAccountInfoFieldsSettings = AccountInfoFieldsSettings(
        isEmailAddressFieldEnabled = true,
        isPhoneNumberFieldDisplayed = true,
    )

    private val minimalAccountInfoFieldsSettings = AccountInfoFieldsSettings(
        isEmailAddressFieldEnabled = false,
        isPhoneNumberFieldDisplayed = false,
    )

    override fun option1(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    /**
     * Options built from a rule start from the minimal settings and pass them to that rule.
     */
    override fun option2(): AccountInfoFieldsSettings = rule1(option5())

    override fun option3(): AccountInfoFieldsSettings = rule2(option5())

    override fun option4(): AccountInfoFieldsSettings = rule3(option5())

    /**
     * Option5 is the minimal base every rule-based option receives, so changing it changes all of
     * those options.
     */
    override fun option5(): AccountInfoFieldsSettings = minimalAccountInfoFieldsSettings

    override fun option6(): AccountInfoFieldsSettings = rule4(option5())

    override fun option7(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    override fun option8(): AccountInfoFieldsSettings = rule5(option5())

    override fun option9(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    override fun option10(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    override fun option11(): AccountInfoFieldsSettings = rule6(option5())

    override fun option12(): AccountInfoFieldsSettings = rule7(option5())

    override fun option13(): AccountInfoFieldsSettings = rule8(option5())

    override fun option14(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    override fun option15(): AccountInfoFieldsSettings = minimalAccountInfoFieldsSettings

    /**
     * Email is enabled and phone shown together in both presets; no preset mixes the two.
     */
    data class AccountInfoFieldsSettings(
        val isEmailAddressFieldEnabled: Boolean,
        val isPhoneNumberFieldDisplayed: Boolean,
    )
}
