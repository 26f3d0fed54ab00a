/*
 * Cards whose URL contains "/punkte" pass only while the points feature is on; others, including
 * null URLs, pass.
 */
package card.deeplink

import app.feature.PointsFeature
import com.braze.models.cards.Card
import javax.inject.Inject

class PointsCardHandler @Inject constructor(private val pointsFeature: PointsFeature) : CardHandler() {
    companion object {}

    override fun matches(card: Card): Boolean =
        !card.url.orEmpty().contains("/punkte") || pointsFeature.isEnabled()
}
