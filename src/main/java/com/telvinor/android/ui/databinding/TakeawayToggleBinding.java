/*
 * Binds the takeaway_toggle layout, whose views are inflated straight into a caller's parent.
 * inflate attaches them there, and bind then finds the action container, description text, loading
 * animation and switch among that parent's children. Unlike bindings with a detached root, the
 * root kept here is the parent itself, so getRoot returns the caller's own view group. No
 * one-argument inflate exists, because the content needs a parent to live in.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TakeawayToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final TakeawayTextView descriptionView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final SwitchCompat switchView;

  private TakeawayToggleBinding(@NonNull View rootView, @NonNull FrameLayout actionView,
      @NonNull TakeawayTextView descriptionView, @NonNull LottieAnimationView loadingView,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.descriptionView = descriptionView;
    this.loadingView = loadingView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout directly into the given parent and binds to that parent.
   */
  @NonNull
  public static TakeawayToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a named
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the new content to parent. This is why
    // bind receives parent rather than the returned view.
    inflater.inflate(R.layout.takeaway_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static TakeawayToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionView;
      FrameLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TakeawayTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view group holding these four
      // children can serve as the root.
      return new TakeawayToggleBinding(rootView, actionView, descriptionView, loadingView,
          switchView);
    }
    // id is the first lookup that failed, checked in the order action, description, loading,
    // switch; a later view is never checked once an earlier one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
