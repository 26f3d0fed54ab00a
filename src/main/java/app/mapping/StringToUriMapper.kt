package app.mapping

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/** Converts a [String] to a [Uri] */
class StringToUriMapper : Mapper<String, Uri> {
    /**
     * Any string parses, so this mapper never declines its input.
     */
    override fun map(data: String, options: Options): Uri = data.toUri()
}
