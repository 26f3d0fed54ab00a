package app.account.menu

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * Every entry holds its click handler; being data classes, entries compare equal only when their
 * lambdas are equal too.
 */
@Stable
sealed class MenuEntry(open val onClick: () -> Unit) {

    data class PersonalDetails(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class DeliveryAddresses(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class FreeDeliveryUnlinking(
        @StringRes val brandStringId: Int,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class ChangePassword(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class AccountCredit(
        val status: BalanceState,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class LanraLia(
        val label: String,
        val status: BalanceState,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)


}
