/*
 * Maps names to mutable static ints whose values ascend in the same order as the names sort by
 * ASCII. Uppercase letters sort before '_', which is why jetDialogBodyContainer and
 * jetTestCustomView come before the jet_id entries.
 */
package app.resources4;

public final class IdIds {
    public static int body = 2131362057;
    public static int buttonContainer = 2131362094;
    public static int buttonPrimary = 2131362101;
    public static int buttonSecondary = 2131362104;
    public static int cardview = 2131362173;
    /**
     * The non-stacked and stacked button containers hold adjacent values 2131362391 and
     * 2131362392.
     */
    public static int container_buttons_non_stacked = 2131362391;
    public static int container_buttons_stacked = 2131362392;
    public static int customViewContainer = 2131362449;
    public static int decreaseButton = 2131362515;
    public static int increaseButton = 2131362842;
    public static int jetDialogBodyContainer = 2131362909;
    public static int jetTestCustomView = 2131362910;
    /**
     * The three pie popup entries run from 2131362911 to 2131362913, continuing the run of values
     * that starts at jetDialogBodyContainer (2131362909).
     */
    public static int jet_id_pie_popup_body = 2131362911;
    public static int jet_id_pie_popup_spacing_between_title_and_body = 2131362912;
    public static int jet_id_pie_popup_title = 2131362913;
    public static int quantityTextView = 2131363337;
    public static int quantityTransitTextView = 2131363338;
    public static int spaceBetweenButtons = 2131363525;
    public static int spaceBetweenTitleAndBody = 2131363526;
    public static int theme_toggle_group = 2131363672;
    public static int title = 2131363678;
}
