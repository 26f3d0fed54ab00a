/*
 * Looks up a ClassDescriptor for a DisplayServiceInfoMapper declaration; the result may be null.
 */
package app.resolution

import descriptors.ClassDescriptor
import metadata.inline.DisplayServiceInfoMapper

interface ClassFinder {
    fun findClass(declaration: DisplayServiceInfoMapper): ClassDescriptor?
}
