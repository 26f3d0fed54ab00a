/*
 * Inflates the re-enter-password layout and binds its confirm button, edit text, info text view
 * and toolbar under a CoordinatorLayout root. inflate creates the view detached and only then
 * optionally adds it to the parent, and both overloads hand the view to bind. bind resolves the
 * four ids one after another, stops at the first absent one and throws a NullPointerException
 * carrying its resource name, so every public field of a returned instance is non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton reenterPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText reenterPasswordEditText;

  @NonNull
  public final TakeawayTextView reenterPasswordInfo;

  @NonNull
  public final Toolbar reenterPasswordToolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentReenterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton reenterPasswordConfirmButton,
      @NonNull TakeawayEditText reenterPasswordEditText,
      @NonNull TakeawayTextView reenterPasswordInfo, @NonNull Toolbar reenterPasswordToolbar) {
    this.rootView = rootView;
    this.reenterPasswordConfirmButton = reenterPasswordConfirmButton;
    this.reenterPasswordEditText = reenterPasswordEditText;
    this.reenterPasswordInfo = reenterPasswordInfo;
    this.reenterPasswordToolbar = reenterPasswordToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a detached inflate with no parent; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReenterPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; the first null leaves id pointing at that view for the error
      // path below.
      id = R.id.reenterPasswordConfirmButton;
      TakeawayButton reenterPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.reenterPasswordEditText;
      TakeawayEditText reenterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.reenterPasswordInfo;
      TakeawayTextView reenterPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordInfo == null) {
        break missingId;
      }

      id = R.id.reenterPasswordToolbar;
      Toolbar reenterPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new FragmentReenterPasswordBinding((CoordinatorLayout) rootView,
          reenterPasswordConfirmButton, reenterPasswordEditText, reenterPasswordInfo,
          reenterPasswordToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
