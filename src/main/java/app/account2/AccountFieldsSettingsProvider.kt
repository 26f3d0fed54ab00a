/*
 * Picks which account info fields are shown for a country: get maps the country code to one of the
 * numbered options, and each option returns one of two shared settings objects, full or minimal,
 * either directly or by delegating to option5.
 */
package app.account2

import config.CountryCode
import config.CountryConfig

class AccountFieldsSettingsProvider(
    countryCode: CountryCode,
) : CountryConfig<AccountFieldsSettingsProvider.AccountInfoFieldsSettings>(countryCode) {
    /**
     * Countries not listed fall to option5 and so get the minimal settings; for example UK goes to
     * option14 and gets email enabled and phone displayed, while FR goes through option8 to
     * option5 and gets both off.
     */
    override fun get(): AccountInfoFieldsSettings = when (countryCode) {
        CountryCode.AT -> option15()
        CountryCode.AU -> option1()
        CountryCode.BE -> option2()
        CountryCode.CA -> option3()
        CountryCode.CH -> option4()
        CountryCode.DE -> option5()
        CountryCode.DK -> option6()
        CountryCode.ES -> option7()
        CountryCode.FR -> option8()
        CountryCode.IE -> option9()
        CountryCode.IT -> option10()
        CountryCode.NL -> option11()
        CountryCode.UK -> option14()
        else -> option5()
    }


    /**
     * Created once per provider and returned by every full option, so callers share the same
     * instance.
     */
    private val fullAccountInfoFieldsSettings = AccountInfoFieldsSettings(
        isEmailAddressFieldEnabled = true,
        isPhoneNumberFieldDisplayed = true,
    )

    private val minimalAccountInfoFieldsSettings = AccountInfoFieldsSettings(
        isEmailAddressFieldEnabled = false,
        isPhoneNumberFieldDisplayed = false,
    )

    fun option1(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    /**
     * Options without settings of their own take the minimal ones.
     */
    fun option2(): AccountInfoFieldsSettings = option5()

    fun option3(): AccountInfoFieldsSettings = option5()

    fun option4(): AccountInfoFieldsSettings = option5()

    /**
     * Option5 is the minimal base that every option without settings of its own takes, so changing
     * it changes all of those options.
     */
    fun option5(): AccountInfoFieldsSettings = minimalAccountInfoFieldsSettings

    fun option6(): AccountInfoFieldsSettings = option5()

    fun option7(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    fun option8(): AccountInfoFieldsSettings = option5()

    fun option9(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    fun option10(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    fun option11(): AccountInfoFieldsSettings = option5()

    fun option12(): AccountInfoFieldsSettings = option5()

    fun option13(): AccountInfoFieldsSettings = option5()

    fun option14(): AccountInfoFieldsSettings = fullAccountInfoFieldsSettings

    /**
     * Returns the minimal field directly rather than through option5, so AT keeps the minimal
     * settings even if option5 is changed.
     */
    fun option15(): AccountInfoFieldsSettings = minimalAccountInfoFieldsSettings

    data class AccountInfoFieldsSettings(
        val isEmailAddressFieldEnabled: Boolean,
        val isPhoneNumberFieldDisplayed: Boolean,
    )
}
