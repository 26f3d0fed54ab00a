/*
 * Enum with two constants: VERSION_1_0_2 at ordinal 0 and VERSION_1_0_3 at ordinal 1.
 */
package api.version

enum class ProductVersion {
    VERSION_1_0_2,
    VERSION_1_0_3,
}
