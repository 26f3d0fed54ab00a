package app.checkout.functions

/**
 * A zero-argument functional interface; being a fun interface, a Kotlin lambda converts to it
 * directly, and as a () -> R it goes wherever a plain function is taken.
 */
fun interface NullaryLambda<out R> : () -> R {
    override fun invoke(): R
}
