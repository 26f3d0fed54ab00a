/*
 * Binds an already inflated view tree with a ConstraintLayout root to typed fields for a
 * back-to-menu button, an icon, and title and subtitle texts. bind looks each child up in a fixed
 * order inside a labeled block. The first lookup that returns null breaks out, and the code after
 * the block turns the last id tried into an exception naming that resource.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources13.ViewIds;

public final class EmptyOrderBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * This is the same object as root; bind passes the cast rootView for both.
     */
    public final ConstraintLayout layout;

    public final MaterialButton backToMenuButton;

    public final ImageView icon;

    public final MaterialTextView subTitleText;

    public final MaterialTextView titleText;

    private EmptyOrderBinding(ConstraintLayout root, ConstraintLayout layout,
            MaterialButton backToMenuButton, ImageView icon, MaterialTextView subTitleText,
            MaterialTextView titleText) {
        this.root = root;
        this.layout = layout;
        this.backToMenuButton = backToMenuButton;
        this.icon = icon;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyOrderBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing child is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = ViewIds.emptyOrderBackToMenuButton;
            MaterialButton backToMenuButton;
            backToMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (backToMenuButton == null) {
                // Breaking here leaves id set to emptyOrderBackToMenuButton and skips every later
                // lookup, so only the first missing child is reported.
                break missingId;
            }
            id = ViewIds.emptyOrderIcon;
            ImageView icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ViewIds.emptyOrderSubTitleTextView;
            MaterialTextView subTitleText;
            subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }
            id = ViewIds.emptyOrderTitleTextView;
            MaterialTextView titleText;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new EmptyOrderBinding(layout, layout, backToMenuButton, icon, subTitleText, titleText);
        }
        // Reached only through a break. For example, if the icon lookup returns null, id still
        // holds emptyOrderIcon, and the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
