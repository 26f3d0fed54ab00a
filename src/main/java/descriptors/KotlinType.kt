/*
 * Root of the type interfaces. Every Kotlin type here is an annotated descriptor.
 */
package descriptors

interface KotlinType : AnnotatedDescriptor
