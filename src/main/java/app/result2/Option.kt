package app.result2

/**
 * Models a basic option type or maybe type system. Either Some value passed or None.
 * */
sealed interface Option<out T> {
  /**
   * Carries Unit only so None can be a data class; every None compares equal to every other.
   */
  data class None<out T>(val noValue: Unit = Unit): Option<T>
  data class Some<out T>(val value: T): Option<T>
}
