package app.credit

/**
 * A special credit balance representing that no balance is shown.
 */
object NoBalance: CreditBalance
