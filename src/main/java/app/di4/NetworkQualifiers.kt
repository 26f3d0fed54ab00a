package app.di4

import javax.inject.Qualifier

/** The accept-headers interceptor that the REST API clients add. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestApiHeadersInterceptorQualifier

/** The feature toggle that switches the session-id header interceptor on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionIdInterceptorFeatureFlagQualifier
