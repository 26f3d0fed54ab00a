package config

/**
 * What the SDK's init request came to.
 */
enum class SdkStatus {
    INITIALZED,
    INIT_FAILED,
}
