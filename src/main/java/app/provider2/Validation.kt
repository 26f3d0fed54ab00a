/*
 * Result of a validity check, either valid or invalid.
 */
package app.provider2

sealed class Validation {
    object Valid : Validation()
    object Invalid : Validation()
}
