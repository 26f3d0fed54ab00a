/*
 * Resolves a class name within a package to a registered kind and a numeric arity. Kinds are
 * grouped by package once at construction; a lookup tries each kind's prefix against the name and
 * parses the rest as plain digits.
 */
package registry

import kotlin.reflect.jvm.internal.impl.name.FqName

class KindRegistry(
    private val kinds: List<Kind>,
) {

    private val kindsByPackage = kinds.groupBy { it.packageFqName }

    // Parses a non-negative decimal number; any non-digit character yields null.
    private fun parseArity(s: String): Int? {
        if (s.isEmpty()) return null

        var result = 0

        for (char in s) {
            val digit = char.code - '0'.code
            // Any character outside '0'..'9' gives a value outside 0..9 and rejects the whole
            // suffix, so signs, spaces and letters never parse.
            if (digit !in 0..9) return null

            result = (result * 10) + digit
        }
        return result
    }

    fun findKind(packageFqName: FqName, className: String): Kind? = findKindWithArity(packageFqName, className)?.kind


    // Matches class names of the form <kind prefix><arity> within the given package.
    fun findKindWithArity(packageFqName: FqName, className: String): KindWithArity? {
        val kindsFromPackage = kindsByPackage[packageFqName] ?: return null

        // Kinds are tried in list order and the first match wins. With prefix "Function", the name
        // "Function12" gives arity 12, while "FunctionX" falls through to the next kind, and a
        // bare "Function" gives null.
        for (kind in kindsFromPackage) {
            if (className.startsWith(kind.prefix)) {
                val suffix = className.substring(kind.prefix.length)
                val arity = parseArity(suffix)
                if (arity != null) {
                    return KindWithArity(kind, arity)
                }
            }
        }
        return null
    }

    data class KindWithArity(
        val kind: Kind,
        val arity: Int,
    )

    companion object {
        val default: KindRegistry = KindRegistry(listOf(Kind.Function, Kind.SuspendFunction, Kind.KFunction, Kind.KSuspendFunction))
    }
}
