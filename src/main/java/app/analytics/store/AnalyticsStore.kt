package app.analytics.store

/**
 * The application-wide analytics store; AnalyticsModule makes the one instance of it.
 */
class AnalyticsStore
