/*
 * Defines the clickable account menu entries; each is a data class holding its own click handler,
 * and some also carry a balance state or a brand string resource id.
 */
package app.account.menu

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * Since onClick is a lambda, data class equality compares handler references, so recreating a
 * lambda makes otherwise identical entries unequal.
 */
@Stable
sealed class MenuEntry(open val onClick: () -> Unit) {

    data class PersonalDetailsEntry(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class DeliveryAddressesEntry(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class FreeDeliveryUnlinkingEntry(
        @StringRes val brandStringId: Int,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class ChangePasswordEntry(
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class AccountCreditEntry(
        val status: BalanceState,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)

    data class LanraLiaEntry(
        val label: String,
        val status: BalanceState,
        override val onClick: () -> Unit,
    ) : MenuEntry(onClick)


}
