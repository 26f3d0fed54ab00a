/*
 * Wraps the item_category_horizontal layout, giving callers its root ConstraintLayout and its
 * single text view as typed fields. inflate builds the view tree from the layout id and hands it
 * to bind. Both routes end in bind, so the same missing-view check applies whether the view was
 * inflated here or elsewhere.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class CategoryHorizontalBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView horizontalText;

    private CategoryHorizontalBinding(ConstraintLayout root, TextView horizontalText) {
        this.root = root;
        this.horizontalText = horizontalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the new root itself, which bind
        // needs; the parent still supplies layout params. Attaching happens only through addView
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_category_horizontal, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return CategoryHorizontalBinding.bind(root);
    }

    @NonNull
    public static CategoryHorizontalBinding bind(@NonNull View rootView) {
        int id = ViewIds.categoryHorizontalText;
        TextView horizontalText;
        horizontalText = ViewBindings.findChildViewById(rootView, id);
        // A null lookup stops binding, and the message carries the resource name of the id, so the
        // failure names the child the layout lacks.
        if (horizontalText == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast runs only after the child is found, so a root of another type fails here with
        // ClassCastException rather than with the missing-view message.
        return new CategoryHorizontalBinding((ConstraintLayout) rootView, horizontalText);
    }
}
