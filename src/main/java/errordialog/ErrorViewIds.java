package errordialog;

// View ids used by the error views.
public final class ErrorViewIds {

    /**
     * These values must match the app's generated view ids, since views are looked up by them.
     */
    public static int boom_error_view = 2131362059;
    public static int dialog_error_view = 2131362549;
    public static int error_button_container = 2131362662;
    public static int error_description = 2131362666;
    public static int error_title = 2131362672;

}
