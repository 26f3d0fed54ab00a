/*
 * Sends a tag and message to the registered logger; with none set, neither lambda is invoked.
 */
package app.logging2

fun (() -> String).log(block: () -> String) {
    LogRegistry.getLogger()?.log(this.invoke(), block.invoke())
}

fun (() -> String).logError(error: Throwable?, block: () -> String) {
    LogRegistry.getLogger()?.logError(this.invoke(), block.invoke(), error)
}
