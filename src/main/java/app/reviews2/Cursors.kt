package app.reviews2

import json.SerializedName

/**
 * Both the cursors block and its after field may be absent.
 */
data class Cursors(
    @SerializedName("cursors")
    val cursors: After?,
)
