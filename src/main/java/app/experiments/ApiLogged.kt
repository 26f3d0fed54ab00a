package app.experiments

/**
 * Names the API ([api]) whose calls the function makes, kept at runtime for reflection.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiLogged(val api: String)
