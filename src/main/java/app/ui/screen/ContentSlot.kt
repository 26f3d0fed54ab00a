/*
 * Slot keys that keep the main and alternate subcompositions apart.
 */
package app.ui.screen

internal enum class ContentSlot { MainContent, Alternate }
