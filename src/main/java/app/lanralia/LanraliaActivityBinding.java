/*
 * Inflates one fixed layout, finds seven required child views by id and keeps them in public final
 * fields, failing with an exception that names the first id not found. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, then hands the root to bind.
 * bind can also be called on its own for a view inflated elsewhere. The root must be a
 * ConstraintLayout and is kept twice, as root and as container.
 */
package app.lanralia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lanralia.IdRes;
import lanralia.LayoutRes;

/**
 * Holds the views of the lanralia screen layout, found once by id so later code needs no lookups.
 */
public final class LanraliaActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as container, because bind passes the one cast
     * root view for both.
     */
    private final ConstraintLayout root;
    public final Button errorActionButton;
    public final Group errorGroup;
    public final ImageView errorIcon;
    public final CircularProgressIndicator progressIndicator;
    public final TextView errorText;
    public final ConstraintLayout container;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * Parameters come in a different order from the fields, with toolbar before errorText and
     * container last, so calls must follow this order and not the field order.
     */
    private LanraliaActivityBinding(ConstraintLayout rootView, Button errorActionButton, Group errorGroup, ImageView errorIcon, CircularProgressIndicator progressIndicator, Toolbar toolbar, TextView errorText, WebView webView, ConstraintLayout container) {
        this.root = rootView;
        this.errorActionButton = errorActionButton;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static LanraliaActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanraliaActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, not by inflate; with attachToParent true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutRes.activity_lanralia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanraliaActivityBinding bind(View rootView) {
        // id holds the view currently looked up, so the error names the one that is missing
        int id = IdRes.btn_error_action;
        // Each nested branch runs only when the previous view was found, so the lookups stop at
        // the first missing one.
        Button btnErrorAction = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnErrorAction != null) {
            id = IdRes.group_error;
            Group groupError = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupError != null) {
                id = IdRes.iv_error;
                ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivError != null) {
                    id = IdRes.progress_indicator;
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        id = IdRes.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = IdRes.tv_error;
                            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvError != null) {
                                id = IdRes.web_view;
                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // Reached only when all seven views were found; a root that is
                                    // not a ConstraintLayout throws a ClassCastException here even
                                    // though every child exists.
                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                    return new LanraliaActivityBinding((ConstraintLayout) rootView, btnErrorAction, groupError, ivError, progressIndicator, toolbar, tvError, webView, container);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup returned null, so if the progress indicator is
        // missing, the message names that resource and the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
