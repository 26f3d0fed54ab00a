package app.experiments

/**
 * Marker annotation for functions.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class Traced
