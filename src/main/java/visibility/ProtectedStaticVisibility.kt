/*
 * Singleton m1_2 named "protected_static", flagged true; it keeps the inherited a comparison.
 */
package visibility

import metadata.inline.l1_2
import metadata.inline.m1_2

object ProtectedStaticVisibility : m1_2("protected_static", true) {

    override fun d(): m1_2 = l1_2.g_2

    override fun b(): String = "protected/*protected static*/"
}
