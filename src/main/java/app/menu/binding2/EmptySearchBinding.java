package app.menu.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources13.ViewIds;

/**
 * Holds the views of the search's no-results layout: its panel and the button back to the menu.
 * Built only through bind, which fails fast if a required child view is missing.
 */
public final class EmptySearchBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final LinearLayout emptyContainer;
    public final MaterialButton closeButton;

    private EmptySearchBinding(ConstraintLayout rootLayout, LinearLayout emptyContainer, MaterialButton closeButton) {
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyContainer;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmptySearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.emptySearchContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = ViewIds.emptySearchBackToMenuButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new EmptySearchBinding((ConstraintLayout) rootView, emptyContainer, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
