/*
 * Hides cards that require login while the user is logged out.
 */
package cardfilter

import app.cards.braze.CustomCard
import auth.AuthStateProvider

class AuthCardFilter(
  private val authStateProvider: AuthStateProvider
) : CardFilter {

  private fun CustomCard.isAuthIndifferent(): Boolean {
    // Only a value that String.toBoolean reads as true (case-insensitive "true") marks a card as
    // needing login.
    return offerAuthRequired.isNullOrBlank() || !offerAuthRequired.toBoolean()
  }

  override fun filter(card: CustomCard): CustomCard? {
    if (!card.isAuthIndifferent() && !authStateProvider.isLoggedIn()) {
      return null
    }

    return card
  }
}
