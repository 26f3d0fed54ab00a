package basket.event

import app.bravania.BravaNiaResult
import app.result.Result as Result2
import basket.Basket

/**
 * previousEvent may be null; data-class equality compares both the result and that event.
 */
internal data class UpdateZalleFenFinderEvent(
    val basketResult: Result2<Basket, BravaNiaResult>,
    val previousEvent: Event?
) : Event()
