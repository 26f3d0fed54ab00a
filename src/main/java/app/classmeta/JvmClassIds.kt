package app.classmeta

import gx0.t_2
import nx0.b_2
import metadata.inline.z0_2
import xw0.a0_2
import xw0.b0_2

/**
 * Class ids built from a fixed set of top-level names, and a check for one annotation on a binary class.
 */
object JvmClassIds {
    /**
     * LinkedHashSet keeps the listed order and drops duplicate ids.
     */
    val kotlinClassIds: Set<b_2> = listOf(
        b0_2.a,
        b0_2.l,
        b0_2.m,
        b0_2.d,
        b0_2.f,
        b0_2.i
    ).mapTo(LinkedHashSet(), b_2::m)

    val metadataClassId: b_2 = b_2.m(b0_2.j)

    fun containsKotlinMetadata(klass: t_2): Boolean {
        // Set inside the callback and read after c returns, so only calls made before then count.
        var visitedMetadata = false
        klass.c(object : t_2.c_2 {
            override fun c(
                classId: b_2,
                source: z0_2
            ): t_2.a_2? {
                if (classId == a0_2.a.a()) {
                    visitedMetadata = true
                }
                // Returning null here means only the class id is inspected.
                return null
            }

            override fun a() {}
        }, null)
        return visitedMetadata
    }
}
