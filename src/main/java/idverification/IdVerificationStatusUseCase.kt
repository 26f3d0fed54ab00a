package idverification

import javax.inject.Inject

/** Tells checkout whether the customer's ID verification is still needed. */
class IdVerificationStatusUseCase @Inject constructor()
