/*
 * Gives typed access to the views of R.layout.takeaway_activity: a CoordinatorLayout root plus
 * nine descendants found by id. inflate creates the view tree and hands it to bind. bind looks up
 * each required view in a fixed order and either builds the binding with all of them or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding always holds the full set.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.android.views.TakeawayDrawerLayout;

public final class TakeawayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView; bind casts the root for it rather than looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout activityRoot;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TakeawayDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TakeawayButton mapsCloseButton;

  @NonNull
  public final MapWrapperLayout mapsContainer;

  @NonNull
  public final RelativeLayout mapsLayout;

  @NonNull
  public final FrameLayout mapsRestaurantInfoContainer;

  @NonNull
  public final FrameLayout menuCardRestaurantBottomSheetHolder;

  /**
   * Typed as a plain View, so callers get no narrower type for the scrim.
   */
  @NonNull
  public final View menuCardRestaurantBottomSheetScrim;

  private TakeawayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityRoot, @NonNull LinearLayout content,
      @NonNull TakeawayDrawerLayout drawerLayout, @NonNull FrameLayout fragmentHolder,
      @NonNull RelativeLayout mainLayout, @NonNull TakeawayButton mapsCloseButton,
      @NonNull MapWrapperLayout mapsContainer, @NonNull RelativeLayout mapsLayout,
      @NonNull FrameLayout mapsRestaurantInfoContainer,
      @NonNull FrameLayout menuCardRestaurantBottomSheetHolder,
      @NonNull View menuCardRestaurantBottomSheetScrim) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.fragmentHolder = fragmentHolder;
    this.mainLayout = mainLayout;
    this.mapsCloseButton = mapsCloseButton;
    this.mapsContainer = mapsContainer;
    this.mapsLayout = mapsLayout;
    this.mapsRestaurantInfoContainer = mapsRestaurantInfoContainer;
    this.menuCardRestaurantBottomSheetHolder = menuCardRestaurantBottomSheetHolder;
    this.menuCardRestaurantBottomSheetScrim = menuCardRestaurantBottomSheetScrim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent while attaching stays here; if attachToParent is true, parent must not
    // be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.takeaway_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break missingId leaves this block at the first lookup that returns null; only a full set of
    // views reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      // The root itself is not searched for; a root that is not a CoordinatorLayout throws a
      // ClassCastException here, before any id check.
      CoordinatorLayout activityRoot = (CoordinatorLayout) rootView;

      id = R.id.content;
      // The lookup searches below rootView, and the result is cast to the variable's type, so a
      // view with the right id but a different class throws a ClassCastException rather than
      // breaking out.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      TakeawayDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, R.id.fragment_holder);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapsCloseButton;
      TakeawayButton mapsCloseButton = ViewBindings.findChildViewById(rootView, R.id.mapsCloseButton);
      if (mapsCloseButton == null) {
        break missingId;
      }

      id = R.id.mapsContainer;
      MapWrapperLayout mapsContainer = ViewBindings.findChildViewById(rootView, R.id.mapsContainer);
      if (mapsContainer == null) {
        break missingId;
      }

      id = R.id.mapsLayout;
      RelativeLayout mapsLayout = ViewBindings.findChildViewById(rootView, R.id.mapsLayout);
      if (mapsLayout == null) {
        break missingId;
      }

      id = R.id.mapsRestaurantInfoContainer;
      FrameLayout mapsRestaurantInfoContainer = ViewBindings.findChildViewById(rootView, R.id.mapsRestaurantInfoContainer);
      if (mapsRestaurantInfoContainer == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetHolder;
      FrameLayout menuCardRestaurantBottomSheetHolder = ViewBindings.findChildViewById(rootView, R.id.menuCardRestaurantBottomSheetHolder);
      if (menuCardRestaurantBottomSheetHolder == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetScrim;
      View menuCardRestaurantBottomSheetScrim = ViewBindings.findChildViewById(rootView, R.id.menuCardRestaurantBottomSheetScrim);
      if (menuCardRestaurantBottomSheetScrim == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as activityRoot.
      return new TakeawayActivityBinding((CoordinatorLayout) rootView, activityRoot, content,
          drawerLayout, fragmentHolder, mainLayout, mapsCloseButton, mapsContainer, mapsLayout,
          mapsRestaurantInfoContainer, menuCardRestaurantBottomSheetHolder,
          menuCardRestaurantBottomSheetScrim);
    }
    // id still holds the lookup that failed. For example, if both content and drawer_layout are
    // missing it is R.id.content, and getResourceName turns it into its full "package:id/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
