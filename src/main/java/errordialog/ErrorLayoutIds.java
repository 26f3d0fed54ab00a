package errordialog;

// Layout ids of the error views.
public final class ErrorLayoutIds {

    /**
     * These values must match the app's generated layout ids.
     */
    public static int view_dialog_error = 2131558889;
    public static int view_fullscreen_error = 2131558891;

}
