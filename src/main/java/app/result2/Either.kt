package app.result2

/**
 * Models a two valued sum type. Which can either represent a [L] or a [R] type.
 * */
sealed interface Either<out L, out R> {
  /**
   * Holds the left-hand value; wrapping it in Left keeps it apart from a Right of the same type.
   */
  data class Left<out L, out R> (val value: L): Either<L, R>
  data class Right<out L, out R> (val value: R): Either<L, R>
}
