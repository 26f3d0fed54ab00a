package app.checkout6

/** Updates the checkout screen's state as the customer changes the payment selection. */
class StateUpdateUseCase
