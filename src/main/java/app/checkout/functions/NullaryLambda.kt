package app.checkout.functions

/**
 * A zero-argument functional interface; being a fun interface, a Kotlin lambda converts to it
 * directly.
 */
fun interface NullaryLambda<out R> : Function<R> {
    fun invoke(): R
}
