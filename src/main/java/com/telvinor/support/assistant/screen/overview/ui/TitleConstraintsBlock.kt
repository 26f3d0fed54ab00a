/*
 * Centres an element vertically on the title and pins its end to the parent's end.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraintsBlock(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            // Linking the top and bottom to the title's edges centres the element within the
            // title's height.
            top.linkTo(title.top)
            bottom.linkTo(title.bottom)
            end.linkTo(parent.end)
        }
    }
}
