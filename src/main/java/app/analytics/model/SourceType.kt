/*
 * Lists three source types.
 */
package app.analytics.model

enum class SourceType {
    DEFAULT,
    CACHED,
    FETCHED,
}
