/*
 * Binds the web-view screen layout to typed fields under a ConstraintLayout root: a web view, a
 * toolbar, a progress indicator, and an error block made of an image, text, a button and a group.
 * inflate builds the layout and hands it to bind, which looks up each required child by id. bind
 * either returns a binding with every field filled or throws, so no field is ever left null.
 * Callers reach the views through the public final fields and the root through getRoot().
 */
package webview;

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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.zenberen.BrowserIds;
import app.zenberen.BrowserLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewBinding implements ViewBinding {

    /**
     * Returned by getRoot(); it is the same object as containerLayout.
     */
    private final ConstraintLayout rootView;

    public final Button errorActionButton;
    public final Group errorGroup;
    public final ImageView errorImage;
    public final CircularProgressIndicator progressIndicator;
    public final Toolbar toolbar;
    public final TextView errorText;
    public final WebView webView;
    public final ConstraintLayout containerLayout;

    private ActivityWebViewBinding(ConstraintLayout rootView, Button errorActionButton, Group errorGroup, ImageView errorImage, CircularProgressIndicator progressIndicator, Toolbar toolbar, TextView errorText, WebView webView, ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.errorActionButton = errorActionButton;
        this.errorGroup = errorGroup;
        this.errorImage = errorImage;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.webView = webView;
        this.containerLayout = containerLayout;
    }


    public static ActivityWebViewBinding bind(
            View rootView) {
        int id;
        // The labeled block lets any failed lookup fall through to the throw below, with id still
        // holding the id that was not found.
        missingId:
        {
            // Lookups run in a fixed order and update id before each one, so the error names the
            // first missing view: if the toolbar is absent, id equals BrowserIds.toolbar when the
            // block exits, and every earlier view was found.
            id = BrowserIds.btn_error_action;
            Button errorActionButton = ViewBindings.findChildViewById(rootView, id);
            if (errorActionButton != null) {
                id = BrowserIds.group_error;
                Group errorGroup = ViewBindings.findChildViewById(rootView, id);
                if (errorGroup != null) {
                    id = BrowserIds.iv_error;
                    ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
                    if (errorImage != null) {
                        id = BrowserIds.progress_indicator;
                        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (progressIndicator != null) {
                            id = BrowserIds.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = BrowserIds.tv_error;
                                TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                if (errorText != null) {
                                    id = BrowserIds.web_view;
                                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                                    if (webView != null) {
                                        // The root itself serves as containerLayout, so both
                                        // fields refer to one view; a root that is not a
                                        // ConstraintLayout throws ClassCastException.
                                        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

                                        return new ActivityWebViewBinding((ConstraintLayout) rootView, errorActionButton,
                                                errorGroup, errorImage, progressIndicator, toolbar, errorText,
                                                webView, containerLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself rather
        // than the parent; a given parent only supplies layout params until addView below.
        View root = inflater.inflate(BrowserLayouts.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
