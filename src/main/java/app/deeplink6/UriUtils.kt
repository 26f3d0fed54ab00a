package app.deeplink6

import android.content.Intent
import android.net.Uri

private fun String.decodeUri(): Uri =
    Uri.parse(this)

fun parseUri(uriString: String): Uri = uriString.decodeUri()

/**
 * Returns null when the intent has no data string; the URL is parsed the same way as parseUri.
 */
fun Intent.getQueryParameter(param: String): String? {
    return dataString?.let { dataUrl: String ->
        dataUrl.decodeUri()?.getQueryParameter(param)
    }
}
