/*
 * Single-constant enum VERSION_1_0_1, a separate type from ApiVersion.
 */
package api.version

enum class ApiVersionV2 {
    VERSION_1_0_1
}
