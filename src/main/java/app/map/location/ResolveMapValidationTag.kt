/*
 * Returns a fixed tag string; MapArgumentsParser delegates its invocation here.
 */
package app.map.location

internal class ResolveMapValidationTag : () -> String {
    override fun invoke(): String {
        return "ResolveMapValidationConfigurationUseCase"
    }
}
