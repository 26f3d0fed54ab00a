/*
 * Names the API that LoggingInterceptor reports for an annotated Retrofit method or interface.
 */
package app.experiments

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LogIntoAnalytics(val api: String)
