/*
 * Basket event that carries a basket Result2 and the optional event before it.
 */
package basket.event

import app.bravania.BravaNiaResult
import app.result.Result as Result2

internal data class UpdateZalleFenFinderEvent(
    val basketResult: Result2<Unit, BravaNiaResult>,
    val previousEvent: Event?
) : Event()
