package app.account.menu

/**
 * Account menu items; AccountCredit and LanraLia carry an availability status for their balance.
 */
sealed class MenuItem2 {
    data object PersonalDetails : MenuItem2()

    data object DeliveryAddresses : MenuItem2()

    data object FreeDeliveryUnlinking : MenuItem2()

    data object ChangePassword : MenuItem2()

    data class AccountCredit(val status: AvailabilityStatus) : MenuItem2()

    data class LanraLia(val label: String, val status: AvailabilityStatus) : MenuItem2()

}
