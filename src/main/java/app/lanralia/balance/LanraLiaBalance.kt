package app.lanralia.balance

/**
 * The user's LanraLia balance: an amount when the allowance is available, else Unavailable.
 */
sealed class LanraLiaBalance {
    data class Available(val balance: Double) : LanraLiaBalance()

    data object Unavailable : LanraLiaBalance()
}
