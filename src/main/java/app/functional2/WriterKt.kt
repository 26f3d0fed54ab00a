/*
 * Chains Writer steps so each step's logs are collected in order while its value moves on.
 */
package app.functional2

import app.result2.Option
import app.result2.Writer

/**
 * Applier for a Writer with a List value
 */
infix fun <L, A> Writer<L, List<A>>.ap(writer: Writer<L, Option<A>>): Writer<L, List<A>> {
    // The given writer's logs are always appended. Its Some value is added to the end of the list,
    // while None leaves the list unchanged.
    return flatMap { list ->
        writer.value.mapOr(Writer(writer.logs, list))
        { a -> Writer(writer.logs, list + a) }
    }
}

/**
 * f runs on the current value right away, and the result keeps this writer's logs first, then
 * those of f's writer.
 */
fun <L, A, B> Writer<L, A>.flatMap(f: (A) -> Writer<L, B>): Writer<L, B> {
    val executed = f(value)

    return Writer(logs = logs + executed.logs, value = executed.value)
}
