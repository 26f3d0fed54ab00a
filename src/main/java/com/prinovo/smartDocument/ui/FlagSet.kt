/*
 * Holds nine independent booleans, all false by default. The first eight are also exposed under
 * descriptive property names that read and write the same fields. As a data class, equality,
 * hashing and copy cover all nine flags.
 */
package com.prinovo.smartDocument.ui

data class FlagSet(var flag1: Boolean = false,
                   var flag2: Boolean = false,
                   var flag3: Boolean = false,
                   var flag4: Boolean = false,
                   var flag5: Boolean = false,
                   var flag6: Boolean = false,
                   var flag7: Boolean = false,
                   var flag8: Boolean = false,
                   var flag9: Boolean = false
) {
    // The named flags in the order applyFrameIssues sets them; flag9 has no name.
    var isNoIdDetected: Boolean get() = flag1; set(v) { flag1 = v }
    var isLowQuality: Boolean get() = flag2; set(v) { flag2 = v }
    var isTooClose: Boolean get() = flag3; set(v) { flag3 = v }
    var isTooFar: Boolean get() = flag4; set(v) { flag4 = v }
    var isOutsideFrame: Boolean get() = flag5; set(v) { flag5 = v }
    var isIdVertical: Boolean get() = flag6; set(v) { flag6 = v }
    var isScreen: Boolean get() = flag7; set(v) { flag7 = v }
    var isPaperCopy: Boolean get() = flag8; set(v) { flag8 = v }

    /**
     * Lists all nine values under single-letter labels rather than the property names, in the
     * order of the constructor fields.
     */
    override fun toString(): String =
        "c(b=$flag1, c=$flag2, e=$flag3, f=$flag4, a=$flag5, g=$flag6, h=$flag7, d=$flag8, i=$flag9)"
}
