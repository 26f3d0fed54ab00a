/*
 * Kotlin type that can report a nullable expanded type through getExpandedType.
 */
package descriptors

interface AbbreviatedType : KotlinType {
    fun getExpandedType(): KotlinType?
}
