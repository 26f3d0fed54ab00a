/*
 * Enum of requirement levels a single form field can take.
 */
package address.form

enum class FieldRequirement {
    REQUIRED,
    OPTIONAL,
    GONE,
}
