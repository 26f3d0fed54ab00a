package idverification

/** Tells checkout whether the customer's ID verification is still needed. */
class IdVerificationStatusUseCase
