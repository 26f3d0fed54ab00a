/*
 * Type-parameter classifier that carries its upper bounds as class types.
 */
package descriptors

interface TypeParameterDescriptor : ClassifierDescriptor {
    fun getUpperBounds(): Collection<ClassType>
}
