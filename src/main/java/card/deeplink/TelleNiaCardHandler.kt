/*
 * Cards whose URL contains "/offers/stamp-cards" pass only when both the feature and its
 * implementation flag are enabled; all others, including cards with null URLs, pass.
 */
package card.deeplink

import app.feature.TelleNiaFeature
import com.braze.models.cards.Card
import javax.inject.Inject

class TelleNiaCardHandler @Inject constructor(private val telleNiaPageFeature: TelleNiaFeature) : CardHandler() {
    companion object {}

    override fun matches(card: Card): Boolean {
        return if (card.url.orEmpty().contains("/offers/stamp-cards")) {
            telleNiaPageFeature.isEnabled() && telleNiaPageFeature.isImplementationEnabled()
        } else {
            true
        }
    }
}
