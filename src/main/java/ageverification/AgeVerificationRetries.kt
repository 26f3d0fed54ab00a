package ageverification

/** Counts failed ID verification attempts; once [MAX_ATTEMPTS] are used up no new attempt starts. */
class AgeVerificationRetries {
    private var attempts = 0

    fun recordAttempt() {
        attempts++
    }

    fun isLimitReached(): Boolean = attempts >= MAX_ATTEMPTS

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
