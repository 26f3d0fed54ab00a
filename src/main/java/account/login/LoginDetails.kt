/*
 * Wraps a single authentication flag with value semantics: two instances are equal exactly when
 * their flags match, and the hash follows the flag.
 */
package account.login

class LoginDetails(val authenticated: Boolean) {
    override fun toString(): String {
        return "LoginDetails(authenticated=$authenticated)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDetails) return false

        if (authenticated != other.authenticated) return false

        return true
    }

    override fun hashCode(): Int {
        return authenticated.hashCode()
    }
}
