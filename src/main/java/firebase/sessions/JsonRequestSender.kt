/*
 * Abstracts a suspending request that reports either a JSON object or a failure message through
 * callbacks.
 */
package firebase.sessions

import org.json.JSONObject

interface JsonRequestSender {
    public suspend fun send(
        headerOptions: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit
    )
}
