/*
 * Wraps the item_ignore layout, whose root is itself a TextView with no children bound. inflate
 * builds the view from that layout and passes it to bind, which null-checks and casts it. getRoot
 * then returns that same TextView.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources13.LayoutIds;

public final class IgnoreItemBinding implements ViewBinding {
    private final TextView root;

    private IgnoreItemBinding(TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static IgnoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the TextView itself. Attaching happens only
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_ignore, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return IgnoreItemBinding.bind(root);
    }

    @NonNull
    public static IgnoreItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new IgnoreItemBinding((TextView) rootView);
    }
}
