package app.credit

/**
 * A representation of a credit balance.
 */
sealed interface CreditBalance {

    /**
     * The account credit balance.
     *
     * @property balance the balance amount.
     */
    data class AccountCredit(val balance: Double): CreditBalance

    /**
     * The credit balance for LanraLia.
     *
     * @property balance the balance amount.
     */
    data class LanraLia(val balance: Double): CreditBalance

    /**
     * The credit balance for the Points general info.
     */
    data object PointsGeneralInfo: CreditBalance
}

/**
 * The stamp cards tile's balances: the number of rewards ready to use, or of cards in progress.
 */
data class RewardsCount(val count: Int) : CreditBalance

data class InProgressCount(val count: Int) : CreditBalance
