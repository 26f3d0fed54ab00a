/*
 * The private helpers match a function's name and parameter shape. The public isRealOverride
 * applies them only when the owning class is a data class and the callable is a
 * FunctionDescriptor; every other case returns false.
 */
package descriptors

private fun isFirstParameterObject(function: FunctionDescriptor): Boolean {
    // Any null along the chain gives false: no first parameter, a null entry, a non-ClassType
    // type, or a null fq name. Only the first parameter is inspected.
    return (function.getFunctionParameters().firstOrNull()?.getType() as? ClassType)?.run {
        getClassifier().let { it is ClassDescriptor && it.getFqName()?.asString() == "java.lang.Object" }
    } ?: false
}

private fun isObjectMethodSignature(function: FunctionDescriptor): Boolean {
    when (function.getName().asString()) {
        "equals" -> return isFirstParameterObject(function)
        "hashCode",
        "toString" -> return function.getFunctionParameters().isEmpty()
        else -> return false
    }
}

// True for equals(Object), hashCode() and toString() declared in a data class
fun CallableDescriptor.isRealOverride(): Boolean {
    if (getCallableClass().isData()) {
        return if (this is FunctionDescriptor) {
            isObjectMethodSignature(this)
        } else {
            false
        }
    }
    return false
}
