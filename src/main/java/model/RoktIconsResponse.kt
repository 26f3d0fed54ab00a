package model

import java.io.InputStream

/**
 * The icon file answer: its status, the file's content when it changed, and its new ETag.
 */
class RoktIconsResponse(
    val status: HttpStatus,
    val stream: InputStream? = null,
    val etag: String? = null
)
