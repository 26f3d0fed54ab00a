/*
 * Holds typed references to the views of the fragment_age_verification layout. inflate builds the
 * view tree and hands it to bind. bind looks up the bottom sheet, content, scrim and toolbar by id
 * and throws with the resource name of the first one that is absent. The content view is wrapped
 * in its own binding, so its required children are checked in the same pass.
 */
package com.telvinor.android.ageverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ageverification.R;

public final class FragmentAgeVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ageVerificationBottomSheet;

  /**
   * Binding made by FragmentAgeVerificationContentBinding.bind on the view found under the
   * ageVerificationContent id.
   */
  @NonNull
  public final FragmentAgeVerificationContentBinding ageVerificationContent;

  @NonNull
  public final View ageVerificationScrim;

  @NonNull
  public final Toolbar ageVerificationToolbar;

  private FragmentAgeVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ageVerificationBottomSheet,
      @NonNull FragmentAgeVerificationContentBinding ageVerificationContent,
      @NonNull View ageVerificationScrim, @NonNull Toolbar ageVerificationToolbar) {
    this.rootView = rootView;
    this.ageVerificationBottomSheet = ageVerificationBottomSheet;
    this.ageVerificationContent = ageVerificationContent;
    this.ageVerificationScrim = ageVerificationScrim;
    this.ageVerificationToolbar = ageVerificationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so bind receives the inflated root
    // itself; a given parent only supplies layout parameters, and attaching is done by hand
    // afterwards. A true flag with a null parent fails on addView, so callers must pass a parent
    // whenever they ask to attach.
    View root = inflater.inflate(R.layout.fragment_age_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ageVerificationBottomSheet;
      LinearLayout ageVerificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationBottomSheet == null) {
        break missingId;
      }

      id = R.id.ageVerificationContent;
      View ageVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationContent == null) {
        break missingId;
      }
      // Binding the content view checks its own required children, so a view missing inside the
      // content throws from here, before the scrim and toolbar are looked up.
      FragmentAgeVerificationContentBinding binding_ageVerificationContent = FragmentAgeVerificationContentBinding.bind(ageVerificationContent);

      id = R.id.ageVerificationScrim;
      View ageVerificationScrim = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationScrim == null) {
        break missingId;
      }

      id = R.id.ageVerificationToolbar;
      Toolbar ageVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new FragmentAgeVerificationBinding((CoordinatorLayout) rootView,
          ageVerificationBottomSheet, binding_ageVerificationContent, ageVerificationScrim,
          ageVerificationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
