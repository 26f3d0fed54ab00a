/*
 * Carries the status, texts, note, button style and change callback for the notes sheet,
 * parcelized so it can travel in fragment arguments.
 */
package com.renvalio.menu.ui.baskenotes

import android.os.Parcelable
import com.renvalio.utilities.text.TextResource
import pie.components.ButtonVariant2
import jalvora.JalvoRaStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class JalvoRaUiModel(
    val status: JalvoRaStatus,
    val title: TextResource,
    val note: String,
    val positiveText: TextResource,
    val negativeText: TextResource,
    val negativeTextColor: ButtonVariant2,
    val onNotesChanged: (String) -> Unit,
) : Parcelable
