package app.mapping

import app.request.ImageOptions
import okhttp3.HttpUrl

/** Converts an [HttpUrl] to a [String] */
class HttpUrlToStringMapper : Mapper<HttpUrl, String> {
    /**
     * Never returns null, so every HttpUrl is accepted.
     */
    override fun map(data: HttpUrl, options: ImageOptions) = data.toString()
}
