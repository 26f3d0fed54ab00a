/*
 * Serializes each impression, drops its trailing "##", and joins them with "||", removing the last
 * separator; an empty list yields an empty string.
 */
package app.serp

import app.carousel.model.RestaurantImpression
import kq.ParamsStringParser

object ImpressionSerializer {
    fun formatImpressions(restaurantsImpressions: List<RestaurantImpression>): String {
        return StringBuilder().apply {
            for(restaurant in restaurantsImpressions) {
                this.append(ParamsStringParser.serialize(restaurant).removeSuffix("##")).append("||")
            }
        }.removeSuffix("||").toString()
    }
}
