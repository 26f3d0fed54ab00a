package app.mapping

import coil.request.Options
import okhttp3.HttpUrl

/** Converts an [HttpUrl] to a [String] */
class HttpUrlToStringMapper : Mapper<HttpUrl, String> {
    /**
     * Never returns null, so every HttpUrl is accepted.
     */
    override fun map(data: HttpUrl, options: Options) = data.toString()
}
