/*
 * Inflates the legal-info layout, whose LinearLayout root holds a toolbar and a FrameLayout
 * container, and exposes them as typed fields. inflate always ends in bind. bind builds the holder
 * only after both children are found, and otherwise throws naming the absent one.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityLegalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityLegalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout1, @NonNull Toolbar toolbar,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    // mainLayout1 and rootView are the same object, so getRoot() and mainLayout1 are
    // interchangeable.
    this.mainLayout1 = mainLayout1;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent,
    // while the actual attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_legal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly as mainLayout1 instead of being looked up by ID. The cast
      // requires the layout root to be a LinearLayout.
      LinearLayout mainLayout1 = (LinearLayout) rootView;

      id = at.lieferservice.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityLegalInfoBinding((LinearLayout) rootView, mainLayout1, toolbar,
          webviewContainer);
    }
    // Reached only through a break, so id names whichever child was absent. For example, if the
    // toolbar was found but the container was not, id is webview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
