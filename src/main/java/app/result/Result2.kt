package app.result

/**
 * Either an [Error] holding a value of type [L] or a [Success] holding a value of type [R].
 */
sealed class Result<out L, out R> {

  /**
   * Error uses Nothing for the success side, so one instance fits any Result<L, R>.
   */
  data class Error<out L>(val value: L) : Result<L, Nothing>()
  data class Success<out R>(val value: R) : Result<Nothing, R>()

  companion object {
    /** Runs [f]: its value as a Success, or what it throws as an Error. */
    inline fun <R> catching(f: () -> R): Result<Throwable, R> = try {
      Success(f())
    } catch (t: Throwable) {
      Error(t)
    }
  }
}
