package model

/**
 * Outcome of a conditional download: new content, unchanged since the cached ETag, or failed.
 */
enum class HttpStatus {
    Success,
    NotModified,
    Error
}
