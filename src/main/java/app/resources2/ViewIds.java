/*
 * Static, non-final integer ids for twenty views, ranging from buttons and toolbars to search and
 * location widgets.
 */
package app.resources2;

public final class ViewIds {
    public static int anchored = 2131361978;

    public static int back = 2131362016;

    public static int back_wrap = 2131362017;

    public static int body = 2131362057;

    /**
     * The button ids are not consecutive: Link, Primary, Secondary and Tertiary sit at 2131362099,
     * 2131362101, 2131362104 and 2131362107.
     */
    public static int buttonLink = 2131362099;

    public static int buttonPrimary = 2131362101;

    public static int buttonSecondary = 2131362104;

    public static int buttonTertiary = 2131362107;

    public static int collapsed = 2131362248;

    public static int customViewContainer = 2131362449;

    public static int expanded = 2131362687;

    public static int guideline_right = 2131362781;

    public static int hidden = 2131362792;

    public static int itemSelectorToolbar = 2131362888;

    /**
     * This shares its name with LayoutIds.jet_search_overlay but holds a different value
     * (2131362917 versus 2131558736), so the two are not interchangeable.
     */
    public static int jet_search_overlay = 2131362917;

    public static int location_chevron = 2131363006;

    public static int location_text = 2131363009;

    public static int scrollViewContent = 2131363423;

    public static int search_view = 2131363444;

    public static int title = 2131363678;
}
