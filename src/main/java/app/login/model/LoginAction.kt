package app.login.model

/** What the login screen is asked to do next. */
sealed class LoginAction {
    data class SignIn(
        val email: String,
        val password: String,
        val fromSmartLock: Boolean,
        var challengeAnswer: String? = null
    ) : LoginAction()

    data class Challenge(val challenge: String) : LoginAction()

    data class MultiFactor(val mfaToken: String, val mfaTarget: String, val saveRequested: Boolean) : LoginAction()

    object Proceed : LoginAction()
}
