package app.mapping

import android.net.Uri
import androidx.core.net.toUri
import app.request.ImageOptions

/** Converts a [String] to a [Uri] */
class StringToUriMapper : Mapper<String, Uri> {
    /**
     * Any string parses, so this mapper never declines its input.
     */
    override fun map(data: String, options: ImageOptions): Uri = data.toUri()
}
