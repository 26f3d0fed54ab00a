/*
 * Carries the promo modal to show; the type allows the modal to be null.
 */
package app.events2

import app.promo.DisplayModal

data class ShowBrazeModal(val modal: DisplayModal?) : SerpAction()
