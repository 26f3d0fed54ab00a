package app.lanralia.domain

/**
 * The user's LanraLia allowance: its amount and whether it can be spent now.
 */
data class LanraLiaAllowanceDomain(val allowance: Double, val currentlyAvailable: Boolean) {
    fun isAvailable(): Boolean = currentlyAvailable

    fun amount(): Double = allowance
}
