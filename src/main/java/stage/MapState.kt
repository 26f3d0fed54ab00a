/*
 * Two stages, FIRST and SECOND, that a stage listener can be told about.
 */
package stage

public enum class MapState {
  FIRST,
  SECOND
}
