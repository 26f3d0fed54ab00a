/*
 * Holds a view whose root is a ConstraintLayout with no bound children; bind only null-checks and
 * casts the given view.
 */
package app.menu.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    private final ConstraintLayout root;

    private EmptyLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A rootView that is not a ConstraintLayout fails here with ClassCastException.
        return new EmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
