package app.deposit

import android.content.Context
import menu.MenuStrings
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * The deposit explanation of the market: its text, the text of its link and the link. A market
 * without a deposit scheme has blank texts (its deposit fees get no info).
 */
class DepositInfoTextConfig @Inject constructor(
    private val context: Context,
    countryCode: CountryCode,
) : CountryConfig<DepositInfoTextConfig.DepositInfoText>(countryCode) {

    data class DepositInfoText(
        val depositInfoText: String,
        val depositInfoUrlText: String,
        val depositInfoUrl: String,
    )

    fun textConfig(): DepositInfoText = get()

    override fun get(): DepositInfoText = when (countryCode) {
        CountryCode.DE -> DepositInfoText(context.getString(MenuStrings.menu_deposit_info_de_text), "", "")
        CountryCode.IE -> DepositInfoText(
            context.getString(MenuStrings.menu_deposit_info_ie_text),
            context.getString(MenuStrings.menu_deposit_info_ie_url_text),
            IE_DEPOSIT_INFO_URL,
        )
        else -> DepositInfoText("", "", "")
    }

    private companion object {
        const val IE_DEPOSIT_INFO_URL = "https://re-turn.ie"
    }
}
