/*
 * Decodes a JSON array of restaurants and drops the entries that fail to parse instead of failing
 * the whole list. Each element is decoded on its own with a Json that ignores unknown keys. A
 * failure adds its message to a Writer's logs, and a success keeps the raw element. The Writers
 * are folded with ap, starting from empty logs and an empty list. The kept elements go on to the
 * list serializer, and the messages are stored on this singleton for parseErrors to read.
 */
package api.serializers

import app.functional2.ap
import app.functional2.fold
import app.functional2.none
import app.functional2.some
import app.result2.Writer
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurant
import app.search.model.RestaurantParseError
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

internal object ApiRestaurantListSerializer :
    JsonTransformingSerializer<List<ApiRestaurant>>(ListSerializer(ApiRestaurant.serializer())) {
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * This value lives on the shared object and is replaced by every decode, so it only reflects
     * the most recently decoded array until clearParseErrors empties it.
     */
    private var _parseErrors: Set<RestaurantParseError> = emptySet()
    val parseErrors: Set<RestaurantParseError> get() = _parseErrors

    fun clearParseErrors() {
        _parseErrors = emptySet()
    }

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // The cast throws ClassCastException if the payload is not a JSON array.
        val restaurants = (element as JsonArray)
        val result = restaurants.map { restaurantJson ->
            app.functional2.runCatching {
                json.decodeFromString(ApiRestaurant.serializer(), restaurantJson.toString())
            }.fold(
                { error ->
                    Writer(
                        listOf(RestaurantParseError(error.message ?: "Restaurant parsing error")),
                        none<JsonElement>()
                    )
                },
                { Writer(emptyList(), some(restaurantJson)) }
            )
        }.fold(Writer<RestaurantParseError, List<JsonElement>>(emptyList(), emptyList())) { acc, writer -> acc ap writer }
        // toSet merges identical messages, so two restaurants that fail with the same message
        // leave a single entry.
        _parseErrors = result.logs.toSet()
        return JsonArray(result.value)
    }
}
