package proactive

import com.squareup.moshi.Moshi
import okio.ByteString.Companion.decodeBase64
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageResponse

class ProactiveMessageParser(private val moshi: Moshi) {

    // Decodes the payload (second part) of the JWT and parses it as JSON
    fun parseJwt(jwt: String): ProactiveMessageResponse? {
        // A token with no '.' throws here. A payload that isn't valid Base64 becomes an empty
        // string before parsing.
        val claims = jwt.split('.')[1].decodeBase64()?.string(Charsets.UTF_8) ?: ""
        val jsonAdapter = moshi.adapter(ProactiveMessageResponse::class.java)
        return jsonAdapter.fromJson(claims)
    }
}
