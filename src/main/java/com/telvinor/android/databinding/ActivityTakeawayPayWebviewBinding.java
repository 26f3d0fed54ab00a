/*
 * Inflates the pay web-view screen and binds its WebView, a ProgressBar and a toolbar under a
 * ConstraintLayout root. inflate hands the inflated root to bind. bind finds the three children in
 * order and stops at the first absent one; otherwise it builds the immutable holder via the
 * private constructor. The class only locates views; loading pages and showing progress are left
 * to whoever holds the binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityTakeawayPayWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView takeawayPayWebView;

  @NonNull
  public final ProgressBar takeawayPayWebViewProgressBar;

  @NonNull
  public final Toolbar takeawayPayWebviewActivityToolbar;

  /**
   * Only bind calls this, with views it has already confirmed are non-null.
   */
  private ActivityTakeawayPayWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView takeawayPayWebView,
      @NonNull ProgressBar takeawayPayWebViewProgressBar,
      @NonNull Toolbar takeawayPayWebviewActivityToolbar) {
    this.rootView = rootView;
    this.takeawayPayWebView = takeawayPayWebView;
    this.takeawayPayWebViewProgressBar = takeawayPayWebViewProgressBar;
    this.takeawayPayWebviewActivityToolbar = takeawayPayWebviewActivityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. When attachToParent is
    // set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_takeaway_pay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the failing one. If only
    // the progress bar were absent, id would be takeawayPayWebViewProgressBar and the toolbar
    // lookup would be skipped.
    missingId: {
      // All three IDs here come from the at.lieferservice.android R class while the layout is
      // resolved from com.telvinor.android.R.
      id = at.lieferservice.android.R.id.takeawayPayWebView;
      WebView takeawayPayWebView = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebView == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.takeawayPayWebViewProgressBar;
      ProgressBar takeawayPayWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebViewProgressBar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.takeawayPayWebviewActivityToolbar;
      Toolbar takeawayPayWebviewActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebviewActivityToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityTakeawayPayWebviewBinding((ConstraintLayout) rootView, takeawayPayWebView,
          takeawayPayWebViewProgressBar, takeawayPayWebviewActivityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
