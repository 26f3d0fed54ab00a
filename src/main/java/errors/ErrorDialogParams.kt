package errors

/** An error that an error dialog can show: its id, and the string resources of its title and text. */
interface ErrorDialogParams {
    val id: Int

    fun getTitle(): Int

    fun getDescription(): Int
}
