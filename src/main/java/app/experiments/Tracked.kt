/*
 * Function marker annotation with no values, kept at run time so it can be read by reflection.
 */
package app.experiments

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Tracked
