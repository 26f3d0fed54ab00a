/*
 * Pairs a hash algorithm, a signature algorithm and an optional object identifier, and derives a
 * display name from them. Equality and hashing use only these three values.
 */
package tls2

import oid.ObjectIdentifier

class HashAndSign(
        val hash: HashAlgorithm,
        val sign: SignatureAlgorithm,
        val oid: ObjectIdentifier?
) {
    /**
     * For example, a hash named "X" and a signature named "Y" give "XwithY". The name is not used
     * in equals.
     */
    val name: String = "${hash.name}with${sign.name}"

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HashAndSign) return false

        if (hash != o.hash) return false
        if (sign != o.sign) return false
        // A null oid equals only another null oid.
        if (oid != o.oid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + sign.hashCode()
        // A null oid adds 0, which matches the null case in equals.
        result = 31 * result + (oid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HashAndSign(hash=$hash, sign=$sign, oid=$oid)"
    }

    companion object
}
