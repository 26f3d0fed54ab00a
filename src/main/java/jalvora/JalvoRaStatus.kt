package jalvora

/**
 * Whether the basket item's notes sheet adds a new note or edits the one it has.
 */
enum class JalvoRaStatus {
    ADD,
    EDIT,
}
