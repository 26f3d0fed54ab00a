package errordialog;

// String resource ids of the error module.
public final class ErrorValues {

    /**
     * This value must match the app's generated string id.
     */
    public static int overriden_value = 2132019800;

}
