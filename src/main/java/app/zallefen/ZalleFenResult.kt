/*
 * Runs block on the value of a successful result and returns the same result unchanged, so calls
 * can chain.
 */
package app.zallefen

import app.bravania.BasketSource
import app.result.Result

internal fun Result<Unit, BasketSource.Value>.doOnSuccess(
    block: (BasketSource.Value) -> Unit
): Result<Unit, BasketSource.Value> {
    if (this is Result.Success) {
        block(value)
    }
    return this
}
