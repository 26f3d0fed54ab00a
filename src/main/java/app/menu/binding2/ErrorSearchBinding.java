/*
 * Binds a search error state: a ConstraintLayout root with a title, a subtitle, a retry button and
 * an image. There is no inflate method, so callers pass an already inflated view to bind. bind
 * casts the root first, then looks up the four children in order and throws a NullPointerException
 * naming the first one that is missing.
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

public final class ErrorSearchBinding implements ViewBinding {
    /**
     * rootLayout and layout both hold the same ConstraintLayout taken from rootView.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout layout;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;
    public final MaterialButton tryAgainButton;
    public final ImageView errorImage;

    private ErrorSearchBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout layout,
            MaterialTextView subtitleTextView,
            MaterialTextView titleTextView,
            MaterialButton tryAgainButton,
            ImageView errorImage) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.tryAgainButton = tryAgainButton;
        this.errorImage = errorImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ErrorSearchBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when all the children would be present.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // Each lookup sets id beforehand. A missing retry button, for example, leaves id at
        // ViewIds.errorSearchTryAgainButton for the message below, and the image is never looked
        // up.
        missingId: {
            id = ViewIds.errorSearchSubTitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = ViewIds.errorSearchTitleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = ViewIds.errorSearchTryAgainButton;
            MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = ViewIds.errorStateImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // rootView is cast again here rather than reusing layout; both casts yield the same
            // object.
            return new ErrorSearchBinding((ConstraintLayout) rootView, layout, subtitleTextView,
                    titleTextView, tryAgainButton, errorImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
