/*
 * Binds R.layout.webview_information: a RelativeLayout root with a progress bar and a WebView,
 * both required. inflate creates the tree and calls bind, which looks the two views up in order
 * and either returns a binding holding them or throws with the name of the first missing id.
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

public final class WebviewInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView webview;

  private WebviewInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webViewProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webViewProgressBar = webViewProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.webview_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing the error names
      // webViewProgressBar.
      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, R.id.webViewProgressBar);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // The WebView id is read from the com.google.maps.android R class, and the same constant
      // serves as both the recorded id and the lookup key.
      id = com.google.maps.android.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, com.google.maps.android.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new WebviewInformationBinding((RelativeLayout) rootView, webViewProgressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
