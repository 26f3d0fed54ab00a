/*
 * Maps names of text resources to fixed integer identifiers; the texts cover deep-link titles,
 * hints and filters and a link-not-found dialog. Like the view and layout tables, the values are
 * plain static ints.
 */
package bribefen;

public final class StringIds {
    public static int deeplink_button = 2132018470;

    public static int deeplink_filter_title = 2132018471;

    public static int deeplink_filters = 2132018472;

    public static int deeplink_hint = 2132018473;

    public static int deeplink_list_title = 2132018474;

    public static int deeplink_page_title = 2132018475;

    public static int default_deeplink = 2132018478;

    public static int dialog_cancel_button = 2132018510;

    public static int dialog_desc_link_not_found = 2132018516;

    public static int dialog_title_link_not_found = 2132018541;

    public static int region_filter_title = 2132019985;
}
