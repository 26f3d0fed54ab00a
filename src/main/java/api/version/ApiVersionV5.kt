/*
 * Enum with two constants: VERSION_1_0_1 at ordinal 0 and VERSION_1_0_3 at ordinal 1.
 */
package api.version

enum class ApiVersionV5 {
    VERSION_1_0_1,
    VERSION_1_0_3,
}
