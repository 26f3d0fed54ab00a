/*
 * Pairs a context schema string with string-valued data, which Gson writes as `schema` and `data`.
 */
package app.analytics8

import com.google.gson.annotations.SerializedName

data class ContextValue(@SerializedName("schema")
                        val schema: String,
                        @SerializedName("data")
                        val data: MutableMap<String, String>
)
