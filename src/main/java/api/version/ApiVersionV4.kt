/*
 * Single-constant enum holding VERSION_1_0_2 and nothing else.
 */
package api.version

enum class ApiVersionV4 {
    VERSION_1_0_2
}
