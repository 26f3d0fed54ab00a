package labels

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.basket.ListingSort
import menu.MenuStrings

/** Texts of the substitutions sheet's basket-level options and of its explanation toggle. */
object SubstitutionLabels {

    fun title(option: ListingSort): Int = when (option) {
        ListingSort.BEST_MATCH -> MenuStrings.substitution_best_match_bottom_sheet_option
        ListingSort.REFUND -> MenuStrings.substitution_refund_item_bottom_sheet_option
        ListingSort.ITEM -> MenuStrings.substitution_each_item_bottom_sheet_option
    }

    fun description(option: ListingSort): Int = when (option) {
        ListingSort.BEST_MATCH -> MenuStrings.substitution_best_match_bottom_sheet_option_description
        ListingSort.REFUND -> MenuStrings.substitution_refund_item_bottom_sheet_option_description
        ListingSort.ITEM -> MenuStrings.substitution_each_item_bottom_sheet_option_description
    }

    /** Options are divided from each other; the last one has none, as the item lines below draw their own. */
    fun showDivider(option: ListingSort, selected: ListingSort): Boolean =
        option != ListingSort.entries.last()

    fun toggleLabel(isExpanded: Boolean): Int =
        if (isExpanded) MenuStrings.menu_show_less else MenuStrings.menu_show_more
}

/** A bold heading line of the substitutions explanation. */
fun header(text: String): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text) }
}
