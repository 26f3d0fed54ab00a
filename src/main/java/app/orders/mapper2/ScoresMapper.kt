/*
 * Copies the quality and delivery scores into the checkout Scores model unchanged;
 * ReviewInfoMapper uses it.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Scores
import com.renvalio.ordersapi.data.remote.model.ScoresResponse

class ScoresMapper @Inject constructor() {
    fun mapScores(input: ScoresResponse): Scores =
        Scores(
            quality = input.quality,
            delivery = input.delivery,
        )

}
