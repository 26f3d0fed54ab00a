/*
 * Wraps a single TextResource as a UI model.
 */
package app.group.state

import com.renvalio.utilities.text.TextResource

class TextUiModel(
    val text: TextResource
)
