/*
 * Holds registration name, last name, email and password, with equality, hashing and text form all
 * over these four fields; only this class can set them.
 */
package app.auth4

class RegisterInputCredentials {
    var name: String? = null
        private set
    var lastName: String? = null
        private set
    var email: String? = null
        private set
    var password: String? = null
        private set

    /**
     * Equal when every field matches, nulls included, which agrees with hashCode so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterInputCredentials) return false

        if (name != other.name) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so this is defined even while fields are null.
        var result = name?.hashCode() ?: 0
        // Folds each field in with multiplier 31, so all-null fields give 0.
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegisterInputCredentials(name=$name, lastName=$lastName, email=$email, password=$password)"
    }


}
