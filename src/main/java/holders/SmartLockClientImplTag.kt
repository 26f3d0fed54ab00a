/*
 * Log tag for SmartLockClientImpl, taken from its simple class name.
 */
package holders

internal object SmartLockClientImplTag {
    @JvmStatic
    val tag = SmartLockClientImpl::class.java.simpleName
}
