package visibility

import metadata.inline.l1_2
import metadata.inline.m1_2

object ProtectedAndPackageVisibility : m1_2("protected_and_package", true) {

    override fun d(): m1_2 = l1_2.g_2

    override fun b(): String = "protected/*protected and package*/"

    override fun a(visibility: m1_2): Int? {
        if (this == visibility) return 0
        // Checked before l1_2.b, so l1_2.b_2 yields null even if l1_2.b would accept it.
        if (visibility === l1_2.b_2) return null
        if (l1_2.b(visibility)) return 1
        return -1
    }
}
