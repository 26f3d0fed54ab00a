/*
 * Single abstract method, so a lambda can receive each new stage.
 */
package stage

fun interface StageListener {

  fun onStageChanged(toState: MapState)
}
