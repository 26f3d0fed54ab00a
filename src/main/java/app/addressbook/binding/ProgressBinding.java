package app.addressbook.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included progress pane, which has no child views of its own.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ProgressBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        return new ProgressBinding(rootView);
    }
}
