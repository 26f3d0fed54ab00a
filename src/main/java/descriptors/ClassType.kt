/*
 * Class-based type with nullable arguments, classifier, class and package names, and a nullability
 * mark.
 */
package descriptors

interface ClassType : KotlinType {
    fun getArguments(): List<KotlinType?>?

    fun getClassifier(): ClassifierDescriptor?

    fun getClassName(): String?

    fun isMarkedNullableType(): Boolean

    fun getPackageName(): String?
}
