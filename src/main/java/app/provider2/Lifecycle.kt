/*
 * Three lifecycle phases as singleton states: created, started and stopped.
 */
package app.provider2

sealed class Lifecycle {
    object Created : Lifecycle()
    object Started : Lifecycle()
    object Stopped : Lifecycle()
}
