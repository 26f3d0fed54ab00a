package app.ui.compose

/** Width class of the window: phones are Compact, larger windows Medium or Expanded. */
enum class WindowSizeClass { Compact, Medium, Expanded }
