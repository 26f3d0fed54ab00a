/*
 * Describes a file's name, size and optional colour and drawable values, which are null when
 * unset.
 */
package app.rendering

data class FileState(
    val fileName: String = "",
    val fileSize: Long = 0L,
    val textColor: Int? = null,
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null
)
