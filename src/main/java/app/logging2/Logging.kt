package app.logging2

import app.checkout.functions.NullaryLambda

/**
 * The tag and message lambdas run only when a logger is registered, so building them costs nothing
 * otherwise.
 */
fun NullaryLambda<String>.log(block: NullaryLambda<String>) {
    LogRegistry.getLogger()?.log(this.invoke(), block.invoke())
}

/**
 * Like log, neither lambda is invoked when no logger is set; a null error is passed through
 * unchanged.
 */
fun NullaryLambda<String>.logError(error: Throwable?, block: NullaryLambda<String>) {
    LogRegistry.getLogger()?.logError(this.invoke(), block.invoke(), error)
}
