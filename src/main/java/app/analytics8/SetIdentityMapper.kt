/*
 * Reads `setName` and `setId` from a map into a (name, id) pair; a value that is non-null but not
 * a String throws.
 */
package app.analytics8

class SetIdentityMapper {
    fun toNameIdPair(map: Map<String, Any?>): Pair<String?, String?> =
        (map["setName"] as String?) to (map["setId"] as String?)
}
