/*
 * Inflates the restaurant filter screen layout and binds its app bar, confirm button, filter
 * RecyclerView and toolbar under a ConstraintLayout root. inflate creates the view detached,
 * attaches it only on request, then passes it to bind. bind looks each id up among the root's
 * children in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentRestaurantFilterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the four public fields are set once in the constructor and
   * are final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TakeawayButton filterConfirmButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar filterToolbar;

  private FragmentRestaurantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TakeawayButton filterConfirmButton,
      @NonNull RecyclerView filterList, @NonNull Toolbar filterToolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterConfirmButton = filterConfirmButton;
    this.filterList = filterList;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup so the error path can report exactly which view
      // was absent.
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.filterConfirmButton;
      TakeawayButton filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      return new FragmentRestaurantFilterBinding((ConstraintLayout) rootView, filterAppBarLayout,
          filterConfirmButton, filterList, filterToolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing list yields a name ending in
    // id/filterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
