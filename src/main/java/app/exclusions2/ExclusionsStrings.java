/*
 * Integer resource ids for the exclusions screen's text: the top description, the header title,
 * the bottom button, titles for the not-excluded, temporarily excluded and permanently excluded
 * states (the first two with subtitles), and the texts of a save-confirmation dialog and an error
 * dialog. The fields are public static but not final, so they are not compile-time constants and
 * can be reassigned at runtime. Readers get whatever value is current.
 */
package app.exclusions2;

public final class ExclusionsStrings {

    public static int exclusions_top_description = 2132018619;
    public static int exclusions_item_title_not_excluded = 2132018607;
    public static int exclusions_item_title_not_excluded_subtitile = 2132018608;
    public static int exclusions_item_title_temporary_excluded = 2132018610;
    public static int exclusions_item_title_temporary_excluded_subtitle = 2132018611;
    public static int exclusions_item_title_permanently_excluded = 2132018609;
    public static int exclusions_bottom_button_text = 2132018601;
    public static int exclusions_header_title = 2132018606;
    /**
     * Save-confirmation dialog: accept and cancel labels, title, and top, middle, bottom and
     * privacy body texts.
     */
    public static int exclusions_save_confirmation_dialog_accept_text = 2132018612;
    public static int exclusions_save_confirmation_dialog_bottom_text = 2132018613;
    public static int exclusions_save_confirmation_dialog_cancel_text = 2132018614;
    public static int exclusions_save_confirmation_dialog_title = 2132018617;
    public static int exclusions_save_confirmation_dialog_top_text = 2132018618;
    public static int exclusions_save_confirmation_dialog_middle_text = 2132018615;
    public static int exclusions_save_confirmation_dialog_privacy_text = 2132018616;
    /**
     * Error dialog: title, main text, and exit and retry button labels.
     */
    public static int exclusions_error_dialog_title = 2132018605;
    public static int exclusions_error_dialog_main_text = 2132018603;
    public static int exclusions_error_dialog_exit_button_text = 2132018602;
    public static int exclusions_error_dialog_retry_button_text = 2132018604;
}
