/*
 * Builds the show-more label for a basket line, counting details beyond the first two.
 */
package app.basket.presentation

import app.resources13.StringResourceIds
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

fun showMoreText(detailsSize: Int): TextResource =
    if (detailsSize > 2) {
        TextResource.formatted(
            StringResourceIds.complex_item_basket_line_show_more,
            FormatArgs.IntArg(detailsSize - 2)
        )
    } else {
        TextResource.simple("")
    }
