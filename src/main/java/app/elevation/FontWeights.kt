/*
 * Adds a Regular alias on FontWeight that returns the standard Normal weight.
 */
package app.elevation

import androidx.compose.ui.text.font.FontWeight

internal val FontWeight.Companion.Regular: FontWeight
    get() = Normal
