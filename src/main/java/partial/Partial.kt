/*
 * Partial application helpers: each extension takes a function, fixes some of its arguments and
 * returns a lambda that takes only the rest. Binding calls nothing. The target runs each time the
 * returned lambda is invoked, with the fixed values placed first or last as the name says, so any
 * side effects repeat on every call. The suspend variants return suspend lambdas, which can only
 * be invoked from a coroutine or another suspend function.
 */
package partial

/**
 * The closure holds the fixed values themselves, so a mutable object passed here is read as it is
 * when the lambda runs, not as it was when it was bound.
 */
fun <A, B, C, D, E, F, G, H, I> ((A, B, C, D, E, F, G, H) -> I).bindAll8(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E,
    arg6: F,
    arg7: G,
    arg8: H
): () -> I = {
    this(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
}

fun <A, B, C, D, E, F, G> ((A, B, C, D, E, F) -> G).bindAll6(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E,
    arg6: F
): () -> G = {
    this(arg1, arg2, arg3, arg4, arg5, arg6)
}

/**
 * Fixes parameters three to six; for g = f.bindLast4(3, 4, 5, 6), calling g(a, b) runs f(a, b, 3,
 * 4, 5, 6).
 */
fun <A, B, C, D, E, F, G> ((A, B, C, D, E, F) -> G).bindLast4(
    arg3: C,
    arg4: D,
    arg5: E,
    arg6: F
): (A, B) -> G = { a1, b1 ->
    this(a1, b1, arg3, arg4, arg5, arg6)
}

fun <A, B, C, D, E, F> ((A, B, C, D, E) -> F).bindAll5(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E
): () -> F = {
    this(arg1, arg2, arg3, arg4, arg5)
}

fun <A, B, C, D, E> ((A, B, C, D) -> E).bindAll4(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D
): () -> E = {
    this(arg1, arg2, arg3, arg4)
}

/**
 * The returned lambda's single argument fills the third slot, after the two bound ones.
 */
fun <A, B, C, D> ((A, B, C) -> D).bindFirst2(
    arg1: A,
    arg2: B
): (C) -> D = { c1 ->
    this(arg1, arg2, c1)
}

fun <A, B, C, D> ((A, B, C) -> D).bindAll3(
    arg1: A,
    arg2: B,
    arg3: C
): () -> D = {
    this(arg1, arg2, arg3)
}

fun <A, B, C, D> ((A, B, C) -> D).bindLast1(
    arg3: C
): (A, B) -> D = { a1, b1 ->
    this(a1, b1, arg3)
}

/**
 * Fixes the second of two parameters, leaving a one-argument function of the first.
 */
fun <A, B, C> ((A, B) -> C).bindLast1Of2(
    arg2: B
): (A) -> C = { a1 ->
    this(a1, arg2)
}

fun <A, B> ((A) -> B).bindAll1(
    arg1: A
): () -> B = {
    this(arg1)
}

fun <A, B, C, D, E, F, G, H, I, J, K> (suspend (A, B, C, D, E, F, G, H, I, J) -> K).suspendBindAll10(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E,
    arg6: F,
    arg7: G,
    arg8: H,
    arg9: I,
    arg10: J
): suspend () -> K = {
    this.invoke(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7,
        arg8,
        arg9,
        arg10
    )
}

fun <A, B, C, D, E, F, G, H, I, J> (suspend (A, B, C, D, E, F, G, H, I) -> J).suspendBindAll9(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E,
    arg6: F,
    arg7: G,
    arg8: H,
    arg9: I
): suspend () -> J = {
    this.invoke(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7,
        arg8,
        arg9
    )
}

/**
 * The three arguments given at call time fill slots six to eight, in order.
 */
fun <A, B, C, D, E, F, G, H, I> (suspend (A, B, C, D, E, F, G, H) -> I).suspendBindFirst5(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
    arg5: E
): suspend (F, G, H) -> I = { a1, a2, a3 ->
    this.invoke(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        a1,
        a2,
        a3
    )
}

fun <A, B, C, D, E, F, G, H> (suspend (A, B, C, D, E, F, G) -> H).suspendBindFirst4(
    arg1: A,
    arg2: B,
    arg3: C,
    arg4: D,
): suspend (E, F, G) -> H = { a1, a2, a3 ->
    this.invoke(
        arg1,
        arg2,
        arg3,
        arg4,
        a1,
        a2,
        a3
    )
}

fun <A, B, C, D, E, F, G> (suspend (A, B, C, D, E, F) -> G).suspendBindFirst3(
    arg1: A,
    arg2: B,
    arg3: C,
): suspend (D, E, F) -> G = { a1, a2, a3 ->
    this.invoke(
        arg1,
        arg2,
        arg3,
        a1,
        a2,
        a3
    )
}

/**
 * Binding the only argument leaves a suspend function with no parameters, the suspend counterpart
 * of bindAll1.
 */
fun <A, B> (suspend (A) -> B).suspendBindFirst1(
    arg1: A
): suspend () -> B = { this.invoke(arg1) }
