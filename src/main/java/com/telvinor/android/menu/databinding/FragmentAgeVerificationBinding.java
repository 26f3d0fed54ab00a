/*
 * Binds the views of the age-verification screen layout into typed fields. inflate loads the
 * layout and hands its root to bind. bind looks up a bottom sheet, a nested content block, a scrim
 * and a toolbar by id, and throws on the first one missing. The nested block is bound through
 * FragmentAgeVerificationContentBinding, so its own required-view checks run as part of this bind.
 * getRoot returns the CoordinatorLayout root for the fragment to show.
 */
package com.telvinor.android.menu.databinding;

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

import com.telvinor.android.menu.R;

public final class FragmentAgeVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ageVerificationBottomSheet;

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
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but still passes the parent so its layout params apply, then attaches by
    // hand. A caller passing attachToParent as true must also pass a parent.
    View root = inflater.inflate(R.layout.fragment_age_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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
      // The nested block is bound right away, so a view missing inside it throws from that class's
      // bind, naming its own id, before the scrim and toolbar are checked.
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

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new FragmentAgeVerificationBinding((CoordinatorLayout) rootView,
          ageVerificationBottomSheet, binding_ageVerificationContent, ageVerificationScrim,
          ageVerificationToolbar);
    }
    // Turns the numeric id left by the failed check into its resource name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
