package jalvora

import com.renvalio.menu.ui.baskenotes.JalvoRaUiModel
import com.renvalio.utilities.text.TextResource
import pie.components.ButtonVariant2
import strings.R
import javax.inject.Inject

/**
 * Makes the notes sheet's UI models for the menu view model: a basket item without a note gets the sheet that adds one,
 * an item with a note the one that edits or removes it; [create]'s onNotesChanged takes the note saved.
 */
class JalvoRaUiModelFactory @Inject constructor() {

    fun create(note: String?, onNotesChanged: (String) -> Unit): JalvoRaUiModel =
        if (note.isNullOrEmpty()) {
            JalvoRaUiModel(
                JalvoRaStatus.ADD, TextResource.formatted(R.string.basket_add_note_screen_add_title), "",
                TextResource.formatted(R.string.basket_add_note_screen_add_button),
                TextResource.formatted(R.string.basket_add_note_screen_cancel_button), ButtonVariant2.Secondary, onNotesChanged
            )
        } else {
            JalvoRaUiModel(
                JalvoRaStatus.EDIT, TextResource.formatted(R.string.basket_add_note_screen_edit_title), note,
                TextResource.formatted(R.string.basket_add_note_screen_save_button),
                TextResource.formatted(R.string.basket_add_note_screen_remove_button), ButtonVariant2.DestructiveGhost, onNotesChanged
            )
        }
}
