package errorconfig;

import android.content.res.Resources;

import errors.ErrorDialogParams;

/**
 * The texts of an error dialog: apply() resolves the params' title and description resources.
 */
public class ErrorDialogConfig {

    private final ErrorDialogParams params;
    private final Resources resources;
    private CharSequence title;
    private CharSequence description;

    public ErrorDialogConfig(ErrorDialogParams params, Resources resources) {
        this.params = params;
        this.resources = resources;
    }

    public void apply() {
        title = resources.getText(params.getTitle());
        description = resources.getText(params.getDescription());
    }

    public int getId() {
        return params.getId();
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }
}
