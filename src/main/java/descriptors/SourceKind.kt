/*
 * Marks a class as SOURCE or BINARY. ClassDescriptor.getSourceKind may also return null.
 */
package descriptors

enum class SourceKind {
    SOURCE,
    BINARY
}
