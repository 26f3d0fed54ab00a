package app.deeplink6

import android.content.Intent
import android.net.Uri
import java.net.URLDecoder

private fun String.decodeUri(): Uri =
    Uri.parse(URLDecoder.decode(this, "UTF-8"))

fun parseUri(uriString: String): Uri = uriString.decodeUri()

/**
 * Returns null when the intent has no data string; the URL is decoded the same way as parseUri.
 */
fun Intent.getQueryParameter(param: String): String? {
    return dataString?.let { dataUrl: String ->
        dataUrl.decodeUri()?.getQueryParameter(param)
    }
}
