/*
 * Turns ErrorDialogParams into a ready ErrorDialogBuilder. forContext keeps only the context's
 * Resources. create pairs the params with those Resources in an ErrorDialogConfig, then calls
 * build, which applies that config before returning the builder.
 */
package errordialog;

import android.content.Context;
import android.content.res.Resources;

import errorconfig.ErrorDialogConfig;
import errors.ErrorDialogParams;

public class ErrorDialogFactory {

    private final Resources resources;

    private ErrorDialogFactory(Context context) {
        // Only the Resources are kept; each create call reuses them for a new ErrorDialogConfig.
        this.resources = context.getResources();
    }

    public static ErrorDialogFactory forContext(Context context) {
        return new ErrorDialogFactory(context);
    }

    public ErrorDialogSupport.ErrorDialogBuilder create(ErrorDialogParams configParams) {
        ErrorDialogConfig errorDialogConfig = new ErrorDialogConfig(configParams, resources);
        // The builder comes back with its config already applied, so callers go straight to
        // addItem and show.
        return new ErrorDialogSupport.ErrorDialogBuilder(errorDialogConfig).build();
    }
}
