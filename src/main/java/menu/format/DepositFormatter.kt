/*
 * Builds the deposit label from a MoneyFormatter amount, optionally prefixed with "from". It then
 * wraps the amount in one of two resource forms chosen by the deposit type. The result is empty
 * when the flag is off or the deposit is null.
 */
package menu.format

import android.content.res.Resources
import app.format.MoneyFormatter
import app.menu.flags.MenuDisplayDepositFlag
import app.resources13.StringResourceIds
import com.renvalio.menu.network.model.Deposit
import javax.inject.Inject

class DepositFormatter @Inject constructor(
    private val depositFeature: MenuDisplayDepositFlag,
    private val moneyFormatter: MoneyFormatter,
) {

    fun format(deposit: Deposit?, resources: Resources): String {
        return if (depositFeature.isEnabled() && deposit != null) {
            val value = moneyFormatter.formatTruncated(deposit.value, true, true)

            // When hasVariable is true, the prefix is added. False and null both fall to the else
            // branch.
            val depositValue = when (deposit.hasVariable) {
                true -> "${resources.getString(StringResourceIds.from)} $value"
                else -> value
            }

            formatDeposit(deposit.type, depositValue, resources)
        } else {
            ""
        }
    }

    private fun formatDeposit(type: String, value: String, resources: Resources): String {
        return when {
            // The match ignores case, so "EXCLUSIVE" also takes the prefix resource. Any other
            // type, including an empty one, gets the generic text with the value in parentheses.
            type.equals("exclusive", true) -> {
                resources.getString(StringResourceIds.menu_exclusive_deposit_prefix, value)
            }
            else -> {
                val depositText = resources.getString(StringResourceIds.menu_product_info_deposit)
                "$depositText ($value)"
            }
        }
    }
}
