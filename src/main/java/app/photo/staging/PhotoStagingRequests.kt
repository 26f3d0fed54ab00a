/*
 * Builds Graph API POST requests to me/staging_resources that upload an image as a PNG attachment
 * under the key file. A Uri that the l0_2.V check accepts, and that has a path, goes to the File
 * variant, which opens a ParcelFileDescriptor. Any other Uri must pass l0_2.S and is attached
 * directly; otherwise a FacebookException is thrown. The returned GraphRequest is only built here,
 * and the caller executes it and receives the callback.
 */
package app.photo.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException
import wa.l0_2

internal object PhotoStagingRequests {

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createRequestFromUri(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val path = imageUri.path
        if (l0_2.V(imageUri) && path != null) {
            return PhotoStagingRequests.createRequestFromFile(
                accessToken,
                File(path),
                callback
            )
        }
        if (!l0_2.S(imageUri)) {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
        // The wrapper pairs the Uri with the image/png MIME type reported for the upload.
        val attachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
        val attachments = Bundle(1)
        attachments.putParcelable("file", attachment)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            attachments,
            HttpMethod.POST,
            callback
        )
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createRequestFromFile(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // A FileNotFoundException from opening the file propagates to the caller, as the Throws
        // annotation declares.
        val descriptor = ParcelFileDescriptor.open(file, 268435456)
        val attachment = GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(
            descriptor,
            "image/png"
        )
        val attachments = Bundle(1)
        attachments.putParcelable("file", attachment)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            attachments,
            HttpMethod.POST,
            callback
        )
    }
}
