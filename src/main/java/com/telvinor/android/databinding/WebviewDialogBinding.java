/*
 * Binds R.layout.webview_dialog, a RelativeLayout root holding a progress bar and a WebView, both
 * required. inflate builds the tree and delegates to bind, which finds the two views and throws,
 * naming the first one absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class WebviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final WebView webview;

  private WebviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params unless attachToParent is true, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below; the return inside the block runs only when both
    // views exist.
    missingId: {
      // The id constants here come from the R classes of other packages, so the layout's views
      // must carry those ids for bind to succeed.
      id = at.lieferservice.android.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, at.lieferservice.android.R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = com.google.maps.android.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, com.google.maps.android.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after both lookups
      // have succeeded.
      return new WebviewDialogBinding((RelativeLayout) rootView, loading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
