/*
 * Empty marker interface that many descriptor interfaces here extend, directly or through
 * AnnotatedDescriptor.
 */
package descriptors

interface Annotated
