/*
 * Generic contract that turns one org.json JSONObject into a value of type T.
 */
package app.offline.json

import org.json.JSONObject

interface JsonParser<T> {
   fun parse(json: JSONObject): T
}
