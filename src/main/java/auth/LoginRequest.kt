/*
 * Models each kind of login input as one closed hierarchy, so a `when` over LoginRequest can cover
 * every case exhaustively. Most subtypes override toString to print *** for passwords, tokens,
 * OTPs, assertions and challenge answers, while emails, names and grant types stay readable.
 * Token-based and identified logins are grouped under nested sealed parents.
 */
package auth

sealed class LoginRequest {
    data class PasswordLogin(
        val loginEmail: String,
        val loginPassword: String,
        val challengeAnswer: String?
    ) : LoginRequest() {
        /**
         * Log output labels this case RenvaLioLogin, the same label RenvaLioTokenLogin uses, so
         * only the printed fields tell them apart.
         */
        override fun toString(): String = "RenvaLioLogin(loginEmail=$loginEmail, loginPassword=***, challengeAnswer=***)"
    }

    data class AccountDetails(
        val emailAddress: String,
        val password: String,
        val firstName: String,
        val lastName: String,
        val challengeAnswer: String?
    ) : LoginRequest() {
        override fun toString(): String = "AccountDetails(emailAddress=$emailAddress, password=***, firstName=$firstName, lastName=$lastName, challengeAnswer=***)"
    }

    data class MfaLogin(
        val loginEmail: String,
        val mfaToken: String,
        val otp: String
    ) : LoginRequest() {
        override fun toString(): String = "MfaLogin(loginEmail=$loginEmail, mfaToken=***, otp=***)"
    }

    data class OtacLogin(
        val assertion: String
    ) : LoginRequest() {
        /**
         * Declared in the body, so it is fixed to Guest and is left out of equals, hashCode, copy
         * and the component functions.
         */
        val grantType = TokenType.Guest
        override fun toString(): String = "OtacLogin(assertion=***)"
    }

    /**
     * Subclasses pass their values to these private parameters and also declare their own public
     * properties. Equality comes from each data subclass, so two different subclasses holding
     * identical tokens are not equal.
     */
    sealed class TokenLogin(
        private val refreshToken: String,
        private val authToken: String
    ) : LoginRequest() {

        data class RenvaLioTokenLogin(
            val refreshToken: String,
            val authToken: String
        ) : TokenLogin(refreshToken, authToken) {
            override fun toString(): String = "RenvaLioLogin(refreshToken=***, authToken=***)"
        }

        data class OtacTokenLogin(
            val refreshToken: String,
            val authToken: String
        ) : TokenLogin(refreshToken, authToken) {
            override fun toString(): String = "OtacLogin(refreshToken=***, authToken=***)"
        }

        data class SocialTokenLogin(
            val refreshToken: String,
            val authToken: String
        ) : TokenLogin(refreshToken, authToken) {
            /**
             * Prints with the same SocialLogin label as GrantLogin.
             */
            override fun toString(): String = "SocialLogin(refreshToken=***, authToken=***)"
        }
    }

    /**
     * Here grantType is a constructor property, so it takes part in equality, unlike OtacLogin's.
     */
    data class GrantLogin(
        val grantType: TokenType,
        val assertion: String
    ) : LoginRequest() {
        override fun toString(): String = "SocialLogin(grantType=$grantType, assertion=***)"
    }

    sealed class IdentifiedLogin(private val id: String, private val email: String) : LoginRequest() {

        /**
         * With no toString override, the generated one prints id and email in full.
         */
        data class GuestLogin(
            val id: String,
            val email: String
        ) : IdentifiedLogin(id, email)

        data class RegisteredLogin(
            val id: String,
            val email: String,
            val token: String,
            val legacyTakeawayOriginalGrantType: LegacyAccountType
        ) : IdentifiedLogin(id, email) {
            override fun toString(): String = "RegisteredLogin(id=$id, email=$email, token=***, legacyTakeawayOriginalGrantType=$legacyTakeawayOriginalGrantType)"
        }
    }
}
