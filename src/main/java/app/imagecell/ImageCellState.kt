/*
 * Describes what an image cell shows: image URIs, text, error and pending flags, actions, colours
 * and direction. Every field has a default, so ImageCellState() gives an inbound single cell with
 * empty text.
 */
package app.imagecell

import cellaction.ImageCellAction
import android.net.Uri

data class ImageCellState(
    val uri: Uri? = null,
    val localUri: Uri? = null,
    val imageType: String? = null,
    val messageText: String? = "",
    val isError: Boolean = false,
    val isPending: Boolean = false,
    val actions: List<ImageCellAction>? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val actionColor: Int? = null,
    val actionTextColor: Int? = null,
    val errorText: String? = "",
    val imageCellDirection: ImageCellDirection = ImageCellDirection.INBOUND_SINGLE
)
