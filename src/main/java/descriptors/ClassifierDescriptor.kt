/*
 * Named, annotated classifier extended by both class and type-parameter descriptors.
 */
package descriptors

interface ClassifierDescriptor : AnnotatedDescriptor, NamedDescriptor
