package form

import java.net.URLEncoder

/**
 * Collects form fields in the order they are added; build gives them URL-encoded as
 * `key=value` pairs joined by `&`.
 */
class FormBuilder {

    private val fields = mutableListOf<Pair<String, String>>()

    fun add(key: String, value: String): FormBuilder = apply { fields.add(key to value) }

    fun build(): String = fields.joinToString("&") { (key, value) ->
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }
}
