package uris

import android.net.Uri

/**
 * The link as the router matches it: scheme and host in lower case, no fragment; path and query
 * are kept.
 */
fun toPlainUri(uri: Uri): Uri = uri.buildUpon()
    .scheme(uri.scheme?.lowercase())
    .encodedAuthority(uri.encodedAuthority?.lowercase())
    .fragment(null)
    .build()
