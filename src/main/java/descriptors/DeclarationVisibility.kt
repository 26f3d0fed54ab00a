/*
 * Exposes visibility as a nullable TagVariant, plus abstract, declared and final modifier flags.
 */
package descriptors

import metadata.TagVariant

interface DeclarationVisibility : Annotated {
    fun getVisibility(): TagVariant?

    fun isAbstract(): Boolean

    fun isDeclared(): Boolean

    fun isFinal(): Boolean
}
