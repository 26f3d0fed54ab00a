/*
 * Helpers for Option that build Some or None from plain or nullable values, then read or transform
 * them. Each function matches the two cases once and keeps no state.
 */
package app.functional2

import app.result2.Option

/**
 * A null receiver gives None; any other value becomes Some, even when T itself is a nullable type.
 */
inline fun <T> T?.toOption(): Option<T> {
    return if (this == null) none() else some(this)

}

inline fun <A> Option<A>.getOrNull(): A? {
    return when (this) {
        is Option.Some -> value
        is Option.None -> null
    }
}

/**
 * None yields a new None of the result type, and f is not called.
 */
inline fun <A, B> Option<A>.map(f: (A) -> B): Option<B> {
    return when (this) {
        is Option.Some -> Option.Some(f(value))
        is Option.None -> Option.None()
    }
}

inline fun <A, B> Option<A>.mapOr(o: B, f: (A) -> B): B {
    return when (this) {
        is Option.Some -> f(value)
        is Option.None -> o
    }
}


inline fun <A> Option<A>.getOrDefault(o: A): A {
    return when (this) {
        is Option.Some -> value
        is Option.None -> o
    }
}

fun <A> Option<A>.isNone(): Boolean {
        return when (this) {
            is Option.Some -> false
            is Option.None -> true
        }
    }

fun <A> some(value: A): Option<A> {
    return Option.Some(value)
}

@JvmName("asSome")
fun <A> A.some(): Option<A> {
    return Option.Some(this)
}

fun <A> none(): Option<A> {
    return Option.None()
}
