package app.menu.event

import androidx.activity.result.ActivityResult

/**
 * The result of a screen the menu opened for a result (the address search), handed back.
 */
data class ActivityResultEvent(
    val result: ActivityResult
) : MenuEvent()
