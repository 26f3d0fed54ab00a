/*
 * Static, non-final integer ids for strings: a block of colophon legal-text entries, plus badge
 * labels and show more or less labels.
 */
package app.resources2;

public final class StringIds {
    /**
     * The twelve colophon ids run consecutively from 2132018188 to 2132018199.
     */
    public static int colophon = 2132018188;

    public static int colophon_company_register = 2132018189;

    public static int colophon_company_register_number = 2132018190;

    public static int colophon_dispute_resolution = 2132018191;

    public static int colophon_email = 2132018192;

    public static int colophon_fax = 2132018193;

    public static int colophon_first_part_description = 2132018194;

    public static int colophon_learn_more = 2132018195;

    public static int colophon_legal_representative = 2132018196;

    public static int colophon_second_part_description = 2132018197;

    public static int colophon_send_us_an_email = 2132018198;

    public static int colophon_vat_number = 2132018199;

    public static int free_badge_label = 2132018656;

    /**
     * show_less and show_more are two apart (2132020139 and 2132020141), not adjacent.
     */
    public static int show_less = 2132020139;

    public static int show_more = 2132020141;

    public static int stamp_cards_badge_text = 2132020202;
}
