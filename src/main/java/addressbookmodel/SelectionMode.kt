package addressbookmodel

/** Whether tapping an address in the address book chooses it and closes the screen. */
enum class SelectionMode {
    Selectable,
    NotSelectable,
}
