package app.checkout6

import javax.inject.Inject

/** Updates the checkout screen's state as the customer changes the payment selection. */
class StateUpdateUseCase @Inject constructor()
