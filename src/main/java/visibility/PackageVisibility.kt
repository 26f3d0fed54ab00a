package visibility

import metadata.inline.l1_2
import metadata.inline.m1_2

object PackageVisibility : m1_2("package", false) {

    override fun d(): m1_2 = l1_2.g_2

    override fun b(): String = "public/*package*/"

    /**
     * Yields 0 for itself, 1 when l1_2.b accepts it, else -1, and never null.
     */
    override fun a(visibility: m1_2): Int? {
        if (this === visibility) return 0
        if (l1_2.b(visibility)) return 1
        return -1
    }
}
