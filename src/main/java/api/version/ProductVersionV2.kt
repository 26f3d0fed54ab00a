/*
 * Single-constant enum VERSION_1_0_0, a type separate from ProductVersion.
 */
package api.version

enum class ProductVersionV2 {
    VERSION_1_0_0
}
