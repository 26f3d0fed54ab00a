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
    /**
     * The printed labels differ from the property names and are not in declaration order; flag5
     * prints as a, for example.
     */
    override fun toString(): String =
        "c(b=$flag1, c=$flag2, e=$flag3, f=$flag4, a=$flag5, g=$flag6, h=$flag7, d=$flag8, i=$flag9)"
}
