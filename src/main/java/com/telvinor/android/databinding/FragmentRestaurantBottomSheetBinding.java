/*
 * Inflates the restaurant bottom sheet layout and binds four children of its ConstraintLayout
 * root: a FrameLayout container, a TabLayout, a BottomSheetViewPager and a Toolbar. The two
 * inflate overloads differ only in whether a parent is given, and both end in bind. bind fills a
 * local for each id in turn and constructs the binding only after all four are found; otherwise it
 * converts the id that failed into a resource name and throws a NullPointerException.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.behavior.BottomSheetViewPager;

public final class FragmentRestaurantBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout restaurantBottomSheetContainer;

  @NonNull
  public final TabLayout restaurantBottomSheetTabLayout;

  @NonNull
  public final BottomSheetViewPager restaurantBottomSheetTabsPager;

  @NonNull
  public final Toolbar restaurantBottomSheetToolbar;

  private FragmentRestaurantBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout restaurantBottomSheetContainer,
      @NonNull TabLayout restaurantBottomSheetTabLayout,
      @NonNull BottomSheetViewPager restaurantBottomSheetTabsPager,
      @NonNull Toolbar restaurantBottomSheetToolbar) {
    this.rootView = rootView;
    this.restaurantBottomSheetContainer = restaurantBottomSheetContainer;
    this.restaurantBottomSheetTabLayout = restaurantBottomSheetTabLayout;
    this.restaurantBottomSheetTabsPager = restaurantBottomSheetTabsPager;
    this.restaurantBottomSheetToolbar = restaurantBottomSheetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so the method always holds the layout
    // root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception; the only normal exit is the return at its end.
    missingId: {
      id = R.id.restaurantBottomSheetContainer;
      FrameLayout restaurantBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetTabLayout;
      TabLayout restaurantBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetTabsPager;
      BottomSheetViewPager restaurantBottomSheetTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabsPager == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetToolbar;
      Toolbar restaurantBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetToolbar == null) {
        break missingId;
      }

      return new FragmentRestaurantBottomSheetBinding((ConstraintLayout) rootView,
          restaurantBottomSheetContainer, restaurantBottomSheetTabLayout,
          restaurantBottomSheetTabsPager, restaurantBottomSheetToolbar);
    }
    // With the container and tab layout present but the pager missing, id is
    // R.id.restaurantBottomSheetTabsPager and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
