package app.lanralia.domain

/**
 * The user's LanraLia account as the app sees it: whether the account is linked.
 */
data class LanraLiaAccountDomain(val linked: Boolean) {
    fun isLanraLiaAccount(): Boolean = linked
}
